/*
 * Plays the sound registered as "sfx_cue_collision_strong". The call looks up its sound ID, wraps
 * it in a SoundItem and queues it on the shared sound thread. The callback then records the stream
 * ID so other functions can reach the playing stream.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayCueBallShotStrong implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            // If the key is absent, get returns null and unboxing it throws NullPointerException,
            // which the catch below prints.
            int soundID = ANESounds.sndContext.soundToId.get("sfx_cue_collision_strong");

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
            ex.printStackTrace();
        }
        return null;
    }
}
