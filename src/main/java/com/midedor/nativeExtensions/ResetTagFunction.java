/*
 * Clears the device's push tags through the tag manager's reset, run in ResetTagTask off the UI
 * thread only when the push agent is registered, and sends the outcome as a RESET_TAG status
 * event.
 */
package com.midedor.nativeExtensions;

import android.os.AsyncTask;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ResetTagFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if (Extension.pushAgent.isRegistered()) {
			ResetTagTask resetTagTask = new ResetTagTask(context);
			resetTagTask.execute();
		}
		return null;
	}
	
	class ResetTagTask extends AsyncTask<Void, Void, String>{
		private FREContext context;
		public ResetTagTask(FREContext context){
			super();
			this.context = context;
		}
		@Override
		protected String doInBackground(Void... params) {
			String result = "";
			try {
				//background
				com.umeng.message.tag.TagManager.Result tagResult = Extension.pushAgent.getTagManager().reset();
				// The event carries the Result's string form, or Fail if the reset threw.
				result = tagResult.toString();
			} catch (Exception e) {
				e.printStackTrace();
				result = "Fail";
			}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result){
			//post to ui thread
			context.dispatchStatusEventAsync("RESET_TAG", result);
		}
	}

}
