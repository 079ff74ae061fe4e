/*
 * Stand-in for the AIR runtime's FREContext (com.adobe.fre), which no registry serves. The host
 * hands in the Activity the context runs in; status events for ActionScript are printed.
 */
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Called by the host before it calls any function of this context.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		System.out.println("StatusEvent code=" + code + " level=" + level);
	}
}
