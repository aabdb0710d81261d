// Small working replacement for the Umeng push service's client: not Umeng's code, and no server.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
	public static String getRegistrationId(Context context) {
		return PushAgent.getInstance(context).registrationId();
	}
}
