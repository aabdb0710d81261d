package com.obnetro.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

/**
 * Handles lifecycle operations named by the string in args[0].
 */
public class UmengANEInitFunction implements FREFunction{
	private static boolean isDebug = false;
	@Override
	public FREObject call(final FREContext tempctx, FREObject[] args) {
		FREObject temp = null;
		
		try{
			String operate = args[0].getAsString();
			// args[1] is read only for "initialize", and the session is resumed right after init.
			if(operate.equals("initialize")){
				isDebug = args[1].getAsBool();
				UMGameAgent.updateOnlineConfig(tempctx.getActivity());
				UMGameAgent.setDebugMode(isDebug);
				UMGameAgent.init(tempctx.getActivity());
				UMGameAgent.onResume(tempctx.getActivity());  
				UMGameAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {
					@Override
					public void onDataReceived(JSONObject data) {
						// Only a non-null payload notifies the AIR side, and the "params" event
						// carries no data itself.
						if(data!=null){
							tempctx.dispatchStatusEventAsync("params", null);
						}
					}
				});
			}else if(operate.equals("onResume")){
				UMGameAgent.onResume(tempctx.getActivity());  
			}else if(operate.equals("onPause")){
				UMGameAgent.onPause(tempctx.getActivity());
			}else if(operate.equals("updateConfig")){
				UMGameAgent.updateOnlineConfig(tempctx.getActivity());
			}else{
				// Unknown operation names are reported on the "log" event, not thrown.
				tempctx.dispatchStatusEventAsync("log","没有操作：" +operate);
			}
		}catch(Exception e){
			tempctx.dispatchStatusEventAsync("log","错误：" +e.toString());
		}
		return temp;
	}

}
