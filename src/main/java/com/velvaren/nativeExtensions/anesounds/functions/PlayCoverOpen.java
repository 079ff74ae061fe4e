/*
 * Plays the sound registered as "sfx_box_open" at full level on the shared sound thread and stores
 * the stream id it reports.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayCoverOpen implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // Uses the key "sfx_box_open", so remapping that name in soundToId changes what this
            // function plays.
            int sound = ANESounds.sndContext.soundToId.get("sfx_box_open");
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
