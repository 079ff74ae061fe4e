/*
 * Looks up "sfx_gold_award" and queues it on the shared sound thread with the same SoundItem
 * arguments as most other play functions. It then stores the stream ID the callback reports.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayGoldWin implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            int soundID = ANESounds.sndContext.soundToId.get("sfx_gold_award");

            SoundItem item = new SoundItem(soundID, 1, 1, 0, 1);

            ANESounds.sndContext.soundThread.playSound(item, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamID) {
                    // The map is keyed by sound ID, so a replay overwrites the earlier stream ID
                    // rather than adding a second entry.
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
