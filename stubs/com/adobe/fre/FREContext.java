// Stand-in for the Adobe AIR runtime's Java API (the host program that loads a native extension).
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

/**
 * An extension context: the runtime looks its functions up by name, and status events go back to
 * ActionScript. Here each event is written to the log under the tag "FREContext".
 */
public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/** Called by the host to hand the context the activity that the AIR application runs in. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void dispatchStatusEventAsync(String code, String level) {
		Log.i("FREContext", "code=" + code + " level=" + level);
	}
}
