/*
 * Stops the stream that PlayTimerEnd last recorded for "sfx_clock", using the stream ID held in
 * soundToStream.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;

public class StopTimerEnd implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            int soundId = ANESounds.sndContext.soundToId.get("sfx_clock");

            Integer streamId = ANESounds.sndContext.soundToStream.get(soundId);

            // Null means no clock stream was recorded, so nothing is stopped. The entry itself is
            // left in the map.
            if (streamId != null)
                ANESounds.sndContext.soundPool.stop(streamId);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }
}
