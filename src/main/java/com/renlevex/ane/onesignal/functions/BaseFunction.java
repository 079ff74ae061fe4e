package com.renlevex.ane.onesignal.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Base of the extension's functions; a subclass calls super.call first and returns its own result.
 */
public class BaseFunction implements FREFunction {

    @Override
    public FREObject call( FREContext context, FREObject[] args ) {
        return null;
    }

}
