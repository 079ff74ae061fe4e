/*
 * Plays the same "sfx_cue_collision_weak" sound as PlayCueBallShotWeak1, differing only in passing
 * 0.67f instead of 0.3f for the two float SoundItem arguments. The stream ID is stored the same
 * way.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayCueBallShotWeak2 implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            int soundID = ANESounds.sndContext.soundToId.get("sfx_cue_collision_weak");

            SoundItem item = new SoundItem(soundID, 0.67f, 0.67f, 0, 1);

            ANESounds.sndContext.soundThread.playSound(item, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamID) {
                    // The put replaces any stream ID left by PlayCueBallShotWeak1 for this shared
                    // sound ID, so only the latest stream stays reachable through the map.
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
