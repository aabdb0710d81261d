/*
 * Removes push tags for the device: call splits the comma-separated first argument and hands the
 * tags to RemoveTagTask, which runs the tag manager's delete off the UI thread and reports the
 * outcome as a REMOVE_TAG status event. Nothing is done unless the push agent, stored in Extension
 * by RegisterFunction, reports itself registered.
 */
package com.midedor.nativeExtensions;

import android.os.AsyncTask;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class RemoveTagFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if (Extension.pushAgent.isRegistered()) {
			try {
				String tagString = args[0].getAsString();
				RemoveTagTask removeTagTask = new RemoveTagTask(tagString, context);
				removeTagTask.execute();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (FRETypeMismatchException e) {
				e.printStackTrace();
			} catch (FREInvalidObjectException e) {
				e.printStackTrace();
			} catch (FREWrongThreadException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	class RemoveTagTask extends AsyncTask<Void, Void, String>{
		private String tagString = "";
		private String tags[];
		private FREContext context;
		public RemoveTagTask(String tagString, FREContext context){
			super();
			this.tagString = tagString;
			// The split is on bare commas, so "a,b" gives two tags while "a, b" keeps the space in
			// " b".
			this.tags = this.tagString.split(",");
			this.context = context;
		}
		@Override
		protected String doInBackground(Void... params) {
			String result = "";
			try {
				com.umeng.message.tag.TagManager.Result tagResult = Extension.pushAgent.getTagManager().delete(tags);
				result = tagResult.toString();
			} catch (Exception e) {
				e.printStackTrace();
				// The event carries the Result's string form, or Fail when the delete threw.
				result = "Fail";
			}
			return result;
		}
		
		@Override
		protected void onPostExecute(String result){
			context.dispatchStatusEventAsync("REMOVE_TAG", result);
		}
	}

}
