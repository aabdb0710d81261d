/*
 * Starts the push agent, stores it in Extension for the tag and stop functions, and reports the
 * device's registration id to the AIR side. If the id is already known it is sent at once as
 * TOKEN_SUCCESS; otherwise GetTokenTask polls for it in the background and sends either
 * TOKEN_SUCCESS or TOKEN_FAIL.
 */
package com.midedor.nativeExtensions;

import android.app.Activity;
import android.os.AsyncTask;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

public class RegisterFunction implements FREFunction {
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		PushAgent pushAgent = PushAgent.getInstance(context.getActivity());
		// Must happen before any tag or stop call, since those read Extension.pushAgent.
		Extension.pushAgent = pushAgent;
		
		pushAgent.onAppStart();
		pushAgent.setMuteDurationSeconds(30);
		pushAgent.setNotificaitonOnForeground(false);
		pushAgent.enable();
		pushAgent.setDebugMode(false);
		
		
		String deviceToken = UmengRegistrar.getRegistrationId(context.getActivity());
		if (deviceToken != null && !deviceToken.isEmpty())
		{
			context.dispatchStatusEventAsync("TOKEN_SUCCESS",deviceToken);
		}
		else
		{
			// Token not available yet: poll for it in the background
			GetTokenTask task = new GetTokenTask(context, context.getActivity());
			task.execute();
		}
		return null;
	}
	
	
	// Waits for the push registration id and reports it to the AIR side
	class GetTokenTask extends AsyncTask<Void, Void, Void> {

		private FREContext context;
		private Activity activity;
		
		GetTokenTask(FREContext context, Activity activity) {
			super();
			this.context = context;
			this.activity = activity;
		}
		

		@Override
		protected Void doInBackground(Void... params) {
		
			String deviceToken = null;
			String errMsg = "Time Out";
			try {
				// Poll once a second, six attempts in total, waiting for the token.
				int loopCount = 5;
				// loopCount runs from 5 down to 0, and the sleep also follows the last failed
				// read, so failure is reported about six seconds after the task starts.
				while(loopCount>=0) {
					deviceToken = UmengRegistrar.getRegistrationId(activity);
					if (deviceToken != null && !deviceToken.isEmpty())
					{
						// Dispatched straight from the worker thread, as this task has no
						// onPostExecute.
						context.dispatchStatusEventAsync("TOKEN_SUCCESS",deviceToken);
						return null;
					}
					Thread.sleep(1000);
					loopCount --;
				}
			}
			catch(Exception e)
			{
				// An interrupted sleep or any other error replaces the Time Out text with the
				// exception's message.
				errMsg = e.getMessage();
			}

			context.dispatchStatusEventAsync("TOKEN_FAIL",errMsg);
			return null;
		}
	}

}
