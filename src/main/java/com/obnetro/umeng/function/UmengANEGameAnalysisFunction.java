/*
 * Forwards game analytics calls from the AIR side to UMGameAgent. call reads an index from the
 * first argument, and callGameAnalysisByIndex picks the matching agent call and reads its
 * parameters from the arguments after it. The result goes back as a string: only index 17 can fill
 * it, with a config value, and any failure is sent as a log status event while the caller gets an
 * empty string.
 */
package com.obnetro.umeng.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;

public class UmengANEGameAnalysisFunction implements FREFunction{
	private String callGameAnalysisByIndex(FREContext context,int apiIndex,FREObject[] args)
	            throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException {
		String res = "";
		
		// An index outside 1 to 18 matches no case, calls nothing and returns the empty string.
		switch(apiIndex){
		case 1:
			//addPay
			UMGameAgent.pay(args[1].getAsDouble(), args[2].getAsDouble(), args[3].getAsInt());
			break;
		case 2:
			//addBuy
			UMGameAgent.buy(args[1].getAsString() , args[2].getAsInt(), args[3].getAsDouble());
			break;
		case 3:
			//addUse
			UMGameAgent.use(args[1].getAsString() , args[2].getAsInt(), args[3].getAsDouble());
			break;
		case 4:
			//addLevelBegin
			UMGameAgent.startLevel(args[1].getAsString());
			break;
		case 5:
			//addLevelFinish
			UMGameAgent.finishLevel(args[1].getAsString());
			break;
		case 6:
			//addLevelFail
			UMGameAgent.failLevel(args[1].getAsString());
			break;
		case 7:
			//addBouns
			UMGameAgent.bonus(args[1].getAsDouble(), args[2].getAsInt());
			break;
		case 8:
			//addBouns1
			UMGameAgent.bonus(args[1].getAsString(),args[2].getAsInt(), args[3].getAsDouble(), args[4].getAsInt());
			break;
		case 9:
			//addCustom
			UMGameAgent.onEvent(context.getActivity(), args[1].getAsString());
			break;
		case 10:
			//addCustomBegin
			UMGameAgent.onEventBegin(context.getActivity(), args[1].getAsString());
			break;
		case 11:
			//addCustomEnd
			UMGameAgent.onEventEnd(context.getActivity(), args[1].getAsString());
			break;
		case 12:
			//addSignIn
			UMGameAgent.onProfileSignIn(args[1].getAsString());
			break;
		case 13:
			//addLevel
			UMGameAgent.setPlayerLevel(args[1].getAsInt());
			break;
		case 14:
			//addCustomCount
			HashMap<String, String> countParams = new HashMap<String, String>();
			// The count is stored as text under the __ct__ key, e.g. 3 becomes "3".
			countParams.put("__ct__",String.valueOf(args[2].getAsInt()));
			UMGameAgent.onEvent(context.getActivity(), args[1].getAsString(), countParams);
			break;
		case 15:
			//addCustomData
			HashMap<String, String> dataParams = new HashMap<String, String>();
			// One key-value pair taken from the second and third arguments; case 16 adds the
			// __ct__ count beside such a pair.
			dataParams.put(args[2].getAsString(),args[3].getAsString());
			UMGameAgent.onEvent(context.getActivity(), args[1].getAsString(), dataParams);
			break;
		case 16:
			//addCustomCountData
			HashMap<String, String> countDataParams = new HashMap<String, String>();
			countDataParams.put(args[2].getAsString(),args[3].getAsString());
			countDataParams.put("__ct__",String.valueOf(args[4].getAsInt()));
			UMGameAgent.onEvent(context.getActivity(), args[1].getAsString(), countDataParams);
			break;
		case 17:
			//getConfigParams
			res = UMGameAgent.getConfigParams(context.getActivity(), args[1].getAsString());
			break;
		case 18:
			//addLogout
			UMGameAgent.onProfileSignOff();
			break;
		}
		return res;
	}
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		String res="";
		try{
			// A missing or non-integer index throws here and is reported as a log event, just like
			// errors from the agent calls.
			int apiIndex 	= args[0].getAsInt();		
			res = callGameAnalysisByIndex(context,apiIndex,args);
		}catch(Exception e){
			context.dispatchStatusEventAsync("log","错误：" +e.toString());
		}
		FREObject result = null;
		try{
			// Wraps the result string for the caller; if wrapping fails, null is returned instead.
			result = FREObject.newObject(res);		
		}catch(Exception e){}
		
		return result;
	}
}
