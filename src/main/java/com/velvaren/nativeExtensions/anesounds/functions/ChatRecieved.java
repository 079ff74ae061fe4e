/*
 * Plays the "sfx_chat_notification" sound at full level through the shared sound thread and stores
 * the stream id it reports, keyed by that sound's id.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class ChatRecieved implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // A name with no entry makes get return null, and unboxing that null throws; the catch
            // below prints the trace and null is returned as usual.
            int sound = ANESounds.sndContext.soundToId.get("sfx_chat_notification");
            SoundItem snd = new SoundItem(sound, 1.0f, 1.0f, 0, 1.0f);
            ANESounds.sndContext.soundThread.playSound(snd, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamId) {
                    ANESounds.sndContext.soundToStream.put(soundId, streamId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
