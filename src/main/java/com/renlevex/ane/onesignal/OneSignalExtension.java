/*
 * Registers the OneSignal extension with the AIR native extension interface.
 */
package com.renlevex.ane.onesignal;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class OneSignalExtension implements FREExtension {

    @Override
    public FREContext createContext(String contextType) {
        return new OneSignalExtensionContext();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }

}
