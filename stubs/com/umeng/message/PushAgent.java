// Small working replacement for the Umeng push service's client: not Umeng's code, and no server.
// The device's registration id, its on/off state and its tags are kept in the app's SharedPreferences.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.umeng.message.tag.TagManager;

import java.util.UUID;

public class PushAgent {
	private static final String TAG = "PushAgent";
	private static final String PREFERENCES = "umeng_push";
	private static final String REGISTRATION_ID = "registration_id";
	private final SharedPreferences preferences;

	private PushAgent(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	/** The app's agent: every instance reads and writes the same preferences. */
	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void onAppStart() {
		Log.i(TAG, "onAppStart");
	}

	public void setMuteDurationSeconds(int seconds) {
		Log.i(TAG, "setMuteDurationSeconds " + seconds);
	}

	public void setNotificaitonOnForeground(boolean onForeground) {
		Log.i(TAG, "setNotificaitonOnForeground " + onForeground);
	}

	public void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode " + debug);
	}

	/** Turns the agent on and registers the device in the background when it has no id yet. */
	public void enable() {
		preferences.edit().putBoolean("enabled", true).commit();
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				if (!isRegistered()) {
					preferences.edit().putString(REGISTRATION_ID, UUID.randomUUID().toString()).commit();
				}
				return null;
			}
		}.execute();
	}

	public void disable() {
		preferences.edit().putBoolean("enabled", false).commit();
		Log.i(TAG, "disabled");
	}

	public boolean isRegistered() {
		return !registrationId().isEmpty();
	}

	/** The id that enable() registered the device under, "" before that. */
	String registrationId() {
		return preferences.getString(REGISTRATION_ID, "");
	}

	public TagManager getTagManager() {
		return new TagManager(preferences);
	}
}
