/*
 * Returns a fixed SDK version string as an FREObject after running the base call; if creation
 * fails on the wrong thread, it prints the stack trace and returns null.
 */
package com.renlevex.ane.onesignal.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetSDKVersionFunction extends BaseFunction {

    @Override
    public FREObject call( FREContext context, FREObject[] args ) {
        super.call( context, args );

        FREObject version;
        try {
            version = FREObject.newObject( "030402" );
        } catch( FREWrongThreadException e ) {
            e.printStackTrace();
            version = null;
        }
        return version;
    }

}
