/*
 * Plays "sfx_level_up" by resolving its loaded sound ID, building a SoundItem and passing it to
 * the sound thread with a callback that records the stream.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayLevelUp implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            // The name must match a key put into soundToId when sounds were loaded. After
            // UnloadSounds clears that map, this lookup yields null and the unboxing throws.
            int soundID = ANESounds.sndContext.soundToId.get("sfx_level_up");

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
