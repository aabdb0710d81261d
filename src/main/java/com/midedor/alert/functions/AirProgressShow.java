/*
 * Shows a non-cancelable progress dialog with the first argument as its message, keeping one
 * dialog on the ExtensionContext so repeat calls and the hide function work on the same instance.
 */
package com.midedor.alert.functions;

import android.app.ProgressDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.midedor.alert.ExtensionContext;

public class AirProgressShow implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		try
		{
			String message = args[0].getAsString();
			
			ProgressDialog progressBar = ((ExtensionContext)context).progressBar;
			
			// Only the first call builds the dialog; later calls just swap the message and show it
			// again.
			if (progressBar == null)
			{
				progressBar = new ProgressDialog(context.getActivity());
		
				progressBar.setCancelable(false);
				((ExtensionContext)context).progressBar = progressBar;
			}
			
			progressBar.setMessage(message);
			progressBar.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		
		return null;
	}

}
