/*
 * Plays "sfx_lose" through the shared sound thread and records the reported stream ID in
 * soundToStream under the sound's ID.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayLose implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            int soundID = ANESounds.sndContext.soundToId.get("sfx_lose");

            // These are the same argument values as in PlayWin. Only PlayTimerEnd differs, passing
            // -1 as the fourth argument where this passes 0.
            SoundItem item = new SoundItem(soundID, 1, 1, 0, 1);

            ANESounds.sndContext.soundThread.playSound(item, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamID) {
                    // UnloadSounds reads this entry to stop the stream before unloading the sound.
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
