/*
 * Releases each sound in soundToId. For each entry it stops the recorded stream if there is one,
 * drops that stream entry and asks the sound thread to unload the ID; then it empties soundToId.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;

import java.util.Map;

public class UnloadSounds implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try
        {
            Log.i("8BallPool Sounds", "Try to unload sounds");

            for (Map.Entry<String, Integer> entry : ANESounds.sndContext.soundToId.entrySet()) {
                final int soundId = entry.getValue();

                Integer streamId = ANESounds.sndContext.soundToStream.get(soundId);

                if(streamId != null)
                    ANESounds.sndContext.soundPool.stop(streamId);

                // Stopping comes first because it needs the stream ID that this removal discards.
                ANESounds.sndContext.soundToStream.remove(soundId);

                ANESounds.sndContext.soundThread.unload(soundId);
            }

            // The map is cleared only after the loop, so it does not change while its entries are
            // walked. An exception mid-loop skips the remaining entries and this clear.
            ANESounds.sndContext.soundToId.clear();
        }
        catch (Exception ex)
        {
            Log.e("ANESounds", "Failed to unload sound: " + ex.getLocalizedMessage());
        }
        return null;
    }
}
