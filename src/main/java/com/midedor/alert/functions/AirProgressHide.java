package com.midedor.alert.functions;

import android.app.ProgressDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.midedor.alert.ExtensionContext;

public class AirProgressHide implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		// Hiding when nothing is shown does nothing; the dialog stays on the context so the next
		// show reuses it.
		ProgressDialog progressBar = ((ExtensionContext)context).progressBar;
		//Prevent crash if this method is called before show one
		if (progressBar == null || !progressBar.isShowing() || progressBar.getWindow() == null)
		{
			return null;
		}
		
		//can raise exception if target Activity is no longer active.
		try
		{
			progressBar.dismiss();
		}
		catch (Exception e )
		{
			e.printStackTrace();
		}
		
		return null;
	}

}
