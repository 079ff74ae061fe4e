/*
 * Plays "sfx_opponent_found". Its sound ID is looked up, wrapped in a SoundItem and handed to the
 * sound thread, and the stream ID that the thread's callback reports is saved in soundToStream.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayOpponentFound implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            // Every map here is reached through the static ANESounds.sndContext, so that context
            // must be set up before this function is called. If it is not, the resulting exception
            // is caught and printed.
            int soundID = ANESounds.sndContext.soundToId.get("sfx_opponent_found");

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
