// Small working replacement for the Umeng push service's client: not Umeng's code, and no server.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
	/** The id that PushAgent.enable() registered the device under, "" before that. */
	public static String getRegistrationId(Context context) {
		return context.getApplicationContext().getSharedPreferences(PushAgent.PREFERENCES, Context.MODE_PRIVATE)
				.getString(PushAgent.REGISTRATION_ID, "");
	}
}
