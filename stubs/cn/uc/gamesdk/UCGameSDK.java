// Stand-in for UC's game platform SDK (a sign-in and billing service): not the real SDK.
// Each call is recorded in the log under the tag "UCGameSDK"; no charge is ever made.
package cn.uc.gamesdk;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	/** The code a charge is answered with: nothing was paid. */
	public static final int UPOINT_CHARGE_FAIL = -1;
	private static final UCGameSDK SDK = new UCGameSDK();

	public static UCGameSDK defaultSDK() {
		return SDK;
	}

	public void logout() {
		Log.i(TAG, "logout");
	}

	public void notifyZone(String zoneName, String zoneParam1, String zoneParam2) {
		Log.i(TAG, "notifyZone " + zoneName + " " + zoneParam1 + " " + zoneParam2);
	}

	public void showFloatButton(Activity activity, float x, float y, boolean isRTL) {
		Log.i(TAG, "showFloatButton on " + activity.getClass().getSimpleName() + " x=" + x + " y=" + y + " isRTL=" + isRTL);
	}

	public void submitExtendData(String dataType, JSONObject data) {
		Log.i(TAG, "submitExtendData " + dataType + " " + data);
	}

	public void uPointCharge(Activity activity, int amount, UCCallbackListener<String> listener) {
		Log.i(TAG, "uPointCharge " + amount);
		listener.callback(UPOINT_CHARGE_FAIL, "unpaid: charge of " + amount + " not made");
	}
}
