/*
 * Plays "sfx_cue_collision_weak" through the shared sound thread, passing 0.3f for the two float
 * arguments where the strong shot passes 1. The returned stream ID is recorded under the sound ID.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayCueBallShotWeak1 implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            int soundID = ANESounds.sndContext.soundToId.get("sfx_cue_collision_weak");

            SoundItem item = new SoundItem(soundID, 0.3f, 0.3f, 0, 1);

            ANESounds.sndContext.soundThread.playSound(item, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamID) {
                    // PlayCueBallShotWeak2 uses the same key, so whichever of the two plays last
                    // owns this map entry.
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
