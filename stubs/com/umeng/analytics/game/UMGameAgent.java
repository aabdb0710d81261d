// Small working replacement for Umeng's game analytics service: not Umeng's code, and no server.
// Each call records its event with its values in the log under the tag "UMGameAgent", the record
// the service would send. The online parameters come from online_config.json beside
// UmengOnlineConfigureListener and are kept in the app's SharedPreferences.
package com.umeng.analytics.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

/**
 * Each reporting call joins its event name and values with spaces into one log line, ignoring any
 * Context argument. updateOnlineConfig defers work to the main looper, where the parameters (an
 * empty set if the resource cannot be read) are stored as strings, and the listener then gets null
 * for an empty set. getConfigParams returns "" for a key not yet stored, so it only sees values
 * once that posted run has finished.
 */
public class UMGameAgent {
	private static final String TAG = "UMGameAgent";
	private static final String CONFIG_PREFERENCES = "umeng_online_config";
	private static UmengOnlineConfigureListener onlineConfigureListener;

	private static void record(String event, Object... values) {
		StringBuilder line = new StringBuilder(event);
		for (Object value : values) {
			line.append(' ').append(value);
		}
		Log.i(TAG, line.toString());
	}

	public static void setDebugMode(boolean debug) {
		record("setDebugMode", debug);
	}

	public static void init(Context context) {
		record("init");
	}

	public static void onResume(Context context) {
		record("onResume");
	}

	public static void onPause(Context context) {
		record("onPause");
	}

	public static void pay(double money, double coin, int source) {
		record("pay", money, coin, source);
	}

	public static void buy(String item, int amount, double price) {
		record("buy", item, amount, price);
	}

	public static void use(String item, int amount, double price) {
		record("use", item, amount, price);
	}

	public static void startLevel(String level) {
		record("startLevel", level);
	}

	public static void finishLevel(String level) {
		record("finishLevel", level);
	}

	public static void failLevel(String level) {
		record("failLevel", level);
	}

	public static void bonus(double coin, int trigger) {
		record("bonus", coin, trigger);
	}

	public static void bonus(String item, int amount, double price, int trigger) {
		record("bonus", item, amount, price, trigger);
	}

	public static void onEvent(Context context, String eventId) {
		record("onEvent", eventId);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> values) {
		record("onEvent", eventId, values);
	}

	public static void onEventBegin(Context context, String eventId) {
		record("onEventBegin", eventId);
	}

	public static void onEventEnd(Context context, String eventId) {
		record("onEventEnd", eventId);
	}

	public static void onProfileSignIn(String userId) {
		record("onProfileSignIn", userId);
	}

	public static void onProfileSignOff() {
		record("onProfileSignOff");
	}

	public static void setPlayerLevel(int level) {
		record("setPlayerLevel", level);
	}

	public static void setOnlineConfigureListener(UmengOnlineConfigureListener listener) {
		onlineConfigureListener = listener;
	}

	/**
	 * Fetches the online parameters. Like the service's answer, they arrive later on the main
	 * looper: then they are kept and handed to the listener set by that time.
	 */
	public static void updateOnlineConfig(final Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				JSONObject params = loadOnlineConfig();
				SharedPreferences.Editor kept = preferences(context).edit();
				for (Iterator<String> keys = params.keys(); keys.hasNext();) {
					String key = keys.next();
					kept.putString(key, params.optString(key));
				}
				kept.commit();
				record("onlineConfig", params);
				if (onlineConfigureListener != null) {
					onlineConfigureListener.onDataReceived(params.length() > 0 ? params : null);
				}
			}
		});
	}

	public static String getConfigParams(Context context, String key) {
		return preferences(context).getString(key, "");
	}

	private static SharedPreferences preferences(Context context) {
		return context.getApplicationContext().getSharedPreferences(CONFIG_PREFERENCES, Context.MODE_PRIVATE);
	}

	private static JSONObject loadOnlineConfig() {
		try (InputStream in = UmengOnlineConfigureListener.class.getResourceAsStream("online_config.json")) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			Log.e(TAG, "online config not loaded", e);
			return new JSONObject();
		}
	}
}
