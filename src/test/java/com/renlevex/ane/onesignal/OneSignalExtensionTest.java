/*
 * Checks that a context from OneSignalExtension maps getSDKVersion to a function that, called with
 * no arguments, returns the string 030402.
 */
package com.renlevex.ane.onesignal;

import static org.junit.Assert.assertEquals;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;

public class OneSignalExtensionTest {

	@Test
	public void getSDKVersionReturnsTheVersionString() throws Exception {
		FREContext context = new OneSignalExtension().createContext(null);
		FREObject version = context.getFunctions().get("getSDKVersion").call(context, new FREObject[0]);
		assertEquals("030402", version.getAsString());
	}
}
