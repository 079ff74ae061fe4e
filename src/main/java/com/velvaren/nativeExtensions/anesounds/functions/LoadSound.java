package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;

/**
 * Loads a sound file into the shared pool under the name the play functions look up; args[0] is
 * the name, such as sfx_win, and args[1] the path of the file.
 */
public class LoadSound implements FREFunction
{
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            String name = args[0].getAsString();
            String path = args[1].getAsString();

            int soundID = ANESounds.sndContext.soundPool.load(path, 1);

            ANESounds.sndContext.soundToId.put(name, soundID);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return null;
    }
}
