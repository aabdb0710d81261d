/*
 * Drives the game analytics lifecycle from a command string in the first argument: initialize,
 * onResume, onPause or updateConfig, with any other command and any error reported as log status
 * events. initialize reads the debug flag from the second argument, updates online config, sets
 * debug mode, initialises and resumes the agent, then registers a config listener.
 */
package com.obnetro.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.analytics.onlineconfig.UmengOnlineConfigureListener;

import org.json.JSONObject;

public class UmengANEInitFunction implements FREFunction{
	private static boolean isDebug = false;
	@Override
	public FREObject call(final FREContext context, FREObject[] args) {
		try{
			String operate = args[0].getAsString();
			if(operate.equals("initialize")){
				isDebug = args[1].getAsBool();
				UMGameAgent.updateOnlineConfig(context.getActivity());
				UMGameAgent.setDebugMode(isDebug);
				UMGameAgent.init(context.getActivity());
				UMGameAgent.onResume(context.getActivity());  
				UMGameAgent.setOnlineConfigureListener(new UmengOnlineConfigureListener() {
					@Override
					public void onDataReceived(JSONObject data) {
						if(data!=null){
							// Only signals that non-null config data arrived; the event carries no
							// payload.
							context.dispatchStatusEventAsync("params", null);
						}
					}
				});
			}else if(operate.equals("onResume")){
				UMGameAgent.onResume(context.getActivity());  
			}else if(operate.equals("onPause")){
				UMGameAgent.onPause(context.getActivity());
			}else if(operate.equals("updateConfig")){
				UMGameAgent.updateOnlineConfig(context.getActivity());
			}else{
				context.dispatchStatusEventAsync("log","没有操作：" +operate);
			}
		}catch(Exception e){
			context.dispatchStatusEventAsync("log","错误：" +e.toString());
		}
		return null;
	}

}
