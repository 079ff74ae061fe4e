/*
 * Maps each function name that ActionScript may call on the OneSignal extension to its handler.
 */
package com.renlevex.ane.onesignal;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.renlevex.ane.onesignal.functions.GetSDKVersionFunction;

import java.util.HashMap;
import java.util.Map;

public class OneSignalExtensionContext extends FREContext {

	OneSignalExtensionContext() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("getSDKVersion", new GetSDKVersionFunction());
		return functions;
	}
}
