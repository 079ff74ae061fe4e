/*
 * Context of the payment extension: AneFunction casts the context it is called with to this
 * class, and onError reports a function's failure to ActionScript as a status event.
 */
package com.rennelor.payment;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		return new HashMap<String, FREFunction>();
	}

	@Override
	public void dispose() {
	}

	public void onError(Exception e) {
		dispatchStatusEventAsync("ERROR", e.getMessage());
	}
}
