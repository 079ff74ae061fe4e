/*
 * Plays the sound registered as "sfx_foul". The looked-up ID goes into a SoundItem, the sound
 * thread plays it, and the callback records the stream ID in soundToStream.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayFaul implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            int soundID = ANESounds.sndContext.soundToId.get("sfx_foul");

            SoundItem item = new SoundItem(soundID, 1, 1, 0, 1);

            ANESounds.sndContext.soundThread.playSound(item, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamID) {
                    ANESounds.sndContext.soundToStream.put(soundId, streamID);
                }
            });
        }
        catch (Exception ex)
        {
            // Any failure, including a missing key, is only printed. The call still returns null,
            // so the caller cannot tell whether the sound played.
            ex.printStackTrace();
        }
        return null;
    }
}
