/*
 * Native function that submits extended data to the SDK. The first argument names the data type,
 * and the second is JSON text that is parsed into a JSONObject before the call.
 */
package cn.uc.gamesdk.ane;

import android.util.Log;

import cn.uc.gamesdk.UCGameSDK;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONObject;

public class UCFSubmitExtendData implements FREFunction {
	private static final String TAG = "UCFSubmitExtendData";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, TAG + " calling...");
		try {
			// 解析参数
			String dataType = args[0].getAsString();
			String data = args[1].getAsString();
			// Malformed JSON throws here, so nothing is submitted and the error is logged below.
			JSONObject jo = new JSONObject(data);
			// 调用SDK
			UCGameSDK.defaultSDK().submitExtendData(dataType, jo);
		} catch (Exception e) {
			e.printStackTrace();
			Log.e(TAG, e.getMessage(), e);
		}
		return null;
	}

}
