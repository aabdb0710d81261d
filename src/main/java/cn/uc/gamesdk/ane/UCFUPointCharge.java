/*
 * Native function that starts a U-point charge for an integer amount on the context's activity and
 * reports the result asynchronously. Each call creates a new Listener that holds the FREContext.
 * When the SDK calls back, the listener packs the callback type, code and data into JSON and
 * dispatches it to ActionScript as a status event.
 */
package cn.uc.gamesdk.ane;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCGameSDK;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.json.JSONObject;

/**
 * 充值指定金额，结果通过状态事件回传
 */
public class UCFUPointCharge implements FREFunction {
    private static final String TAG = "UCFUPointCharge";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        Log.d(TAG, TAG + " calling...");
        try {
            // 调用SDK
            UCGameSDK.defaultSDK().uPointCharge(context.getActivity(), args[0].getAsInt(),
                    new Listener(context).uPointChargeListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private class Listener {
        public UCCallbackListener<String> uPointChargeListener = new UCCallbackListener<String>() {

            @Override
            public void callback(int code, String data) {

                Log.d(TAG, "Received upoint charge event: code=" + code + ", msg=" + data);

                try {
                    JSONObject jo = new JSONObject();
                    jo.put("callbackType", "UPointCharge");
                    jo.put("code", code);
                    jo.put("data", data);

                    // The event code is the JSON text, for example
                    // {"callbackType":"UPointCharge","code":0,"data":"..."}, and the level is
                    // empty.
                    if (context != null)
                        context.dispatchStatusEventAsync(jo.toString(), "");
                    else
                    	Log.d(TAG, "dispatchStatusEventAsync canceled: context is null");
                } catch (Throwable e) {
                    Log.e(TAG, e.getMessage(), e);
                }

            }
        };

        private FREContext context;

        public Listener(FREContext context) {
            this.context = context;
        }
    }

}
