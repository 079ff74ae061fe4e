/*
 * Starts the "sfx_clock" sound and records its stream ID so StopTimerEnd can stop it later. Unlike
 * the other play functions, it also stops any clock stream recorded earlier.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayTimerEnd implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            int soundID = ANESounds.sndContext.soundToId.get("sfx_clock");

            // The fourth argument is -1 here, while every other play function in these files
            // passes 0.
            SoundItem item = new SoundItem(soundID, 1, 1, -1, 1);

            ANESounds.sndContext.soundThread.playSound(item, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamID) {
                    // A clock stream still looping from an earlier call is stopped here, as its ID
                    // is overwritten and StopTimerEnd could no longer reach it.
                    Integer previous = ANESounds.sndContext.soundToStream.put(soundId, streamID);
                    // put returns the entry it replaced, so previous is null on the first play.
                    // The second check compares the reported sound ID with the one looked up at
                    // call time.
                    if (previous != null && soundId == soundID)
                        ANESounds.sndContext.soundPool.stop(previous);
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
