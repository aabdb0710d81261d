/*
 * Native function that asks the UC game SDK to log out the current account. Any exception is only
 * printed.
 */
package cn.uc.gamesdk.ane;

import android.util.Log;

import cn.uc.gamesdk.UCGameSDK;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 退出当前的账号登录状态
 * 
 */
public class UCFLogout implements FREFunction {
	private static final String TAG = "UCFLogout";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, TAG + " calling...");
		try {
			// 调用SDK
			UCGameSDK.defaultSDK().logout();
		} catch (Exception e) {
			e.printStackTrace();			
		}
		// Null is always returned, so a failed logout shows only in the log.
		return null;
	}

}
