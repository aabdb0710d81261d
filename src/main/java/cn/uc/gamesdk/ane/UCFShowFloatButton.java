/*
 * Native function that shows the SDK float button on the context's activity, taking two numbers
 * for x and y and a boolean flag, with errors printed.
 */
package cn.uc.gamesdk.ane;

import android.util.Log;

import cn.uc.gamesdk.UCGameSDK;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class UCFShowFloatButton implements FREFunction {
	private static final String TAG = "UCFShowFloatButton";

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d(TAG, TAG + " calling...");
		try {
			// ActionScript numbers arrive as doubles and are narrowed to float, so 12.5 stays 12.5
			// but extra precision is dropped.
			float x = (float)args[0].getAsDouble();
			float y = (float)args[1].getAsDouble();
			boolean isRTL = args[2].getAsBool();
			// 调用SDK
			UCGameSDK.defaultSDK().showFloatButton(context.getActivity(), x, y,isRTL);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
