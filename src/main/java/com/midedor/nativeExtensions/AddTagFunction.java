/*
 * Adds push tags for the device: call splits the comma-separated first argument and hands the tags
 * to AddTagTask, which runs the tag manager's add off the UI thread and reports the outcome to the
 * AIR side as an ADD_TAG status event. Nothing is done unless the push agent, which
 * RegisterFunction stores in Extension and so must have run first, reports itself registered.
 */
package com.midedor.nativeExtensions;

import android.os.AsyncTask;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

public class AddTagFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		if (Extension.pushAgent.isRegistered()) {
			try {
				String tagString = args[0].getAsString();
				AddTagTask addTagTask = new AddTagTask(tagString, context);
				addTagTask.execute();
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
	
	class AddTagTask extends AsyncTask<Void, Void, String>{
		private String tagString = "";
		private String tags[];
		private FREContext context;
		public AddTagTask(String tagString, FREContext context){
			super();
			this.tagString = tagString;
			// The split is on bare commas, so "a,b" gives two tags while "a, b" keeps the space in
			// " b".
			this.tags = this.tagString.split(",");
			this.context = context;
		}
		@Override
		protected String doInBackground(Void... params) {
			String tagResult = "";
			try {
				//background
				com.umeng.message.tag.TagManager.Result result = Extension.pushAgent.getTagManager().add(tags);
				tagResult = result.toString();
			} catch (Exception e) {
				e.printStackTrace();
				// The event carries the Result's string form, or Fail when the add threw.
				tagResult = "Fail";
			}
			return tagResult;
		}
		
		@Override
		protected void onPostExecute(String result){
			//post to ui thread
			context.dispatchStatusEventAsync("ADD_TAG", result);
		}
	}

}
