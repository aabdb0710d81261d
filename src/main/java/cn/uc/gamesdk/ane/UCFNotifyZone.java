/*
 * Native function that reads three string arguments from ActionScript and passes them in the same
 * order to the SDK's notifyZone call, printing any failure and returning null.
 */
package cn.uc.gamesdk.ane;

import android.util.Log;

import cn.uc.gamesdk.UCGameSDK;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class UCFNotifyZone implements FREFunction {
	private static final String TAG = "UCFNotifyZone";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, TAG + " calling...");
		try {
			// 解析参数
			String zoneName = args[0].getAsString();
			// With fewer than three arguments the array index throws, and the SDK is never called.
			String zoneParam1 = args[1].getAsString();
			String zoneParam2 = args[2].getAsString();
			UCGameSDK.defaultSDK().notifyZone(zoneName, zoneParam1, zoneParam2);
		} catch (Exception e) {
			e.printStackTrace();			
		}
		return null;
	}

}
