/*
 * Registers the sound extension with the AIR native extension interface.
 */
package com.velvaren.nativeExtensions.anesounds;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class ANESounds implements FREExtension{

    public static ANESoundsContext sndContext;

    @Override
    public FREContext createContext(String contextType) {
        // Each call replaces sndContext, so it holds only the most recently created context.
        sndContext = new ANESoundsContext();
    	return sndContext;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }

}
