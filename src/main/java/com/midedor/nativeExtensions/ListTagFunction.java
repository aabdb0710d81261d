/*
 * Fetches the device's push tags off the UI thread once the push agent is registered, and reports
 * them to the AIR side as a LIST_TAG status event.
 */
package com.midedor.nativeExtensions;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.List;

public class ListTagFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if (Extension.pushAgent.isRegistered()) {
			ListTagTask listTagTask = new ListTagTask(context);
			listTagTask.execute();
		}
		return null;
	}
	
	class ListTagTask extends AsyncTask<Void, Void, String>{
		private FREContext context;
		public ListTagTask(FREContext context){
			super();
			this.context = context;
		}
		@Override
		protected String doInBackground(Void... params) {
			List<String> tags = null;
			try {
				//background
				tags = Extension.pushAgent.getTagManager().list();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Tags are joined with commas, e.g. [a, b] gives "a,b"; a null list, including after
			// an error, gives an empty string, the same as having no tags.
			return (tags!=null) ? TextUtils.join(",", tags) : "";
		}
		
		@Override
		protected void onPostExecute(String result){
			//post to ui thread
			context.dispatchStatusEventAsync("LIST_TAG", result);
		}
	}

}
