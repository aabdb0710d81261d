// Small working replacement for Umeng's game analytics online config: not Umeng's code, and no server.
package com.umeng.analytics.onlineconfig;

import org.json.JSONObject;

/** Receives the online parameters once they arrive: null when there are none. */
public interface UmengOnlineConfigureListener {
	void onDataReceived(JSONObject data);
}
