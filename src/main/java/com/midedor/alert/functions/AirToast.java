/*
 * Shows a Toast with the string in the first argument for the duration in the second; if either
 * argument can't be read, nothing is shown.
 */
package com.midedor.alert.functions;

import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AirToast implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		String message;
		int duration;
		try
		{
			message = args[0].getAsString();
			duration = args[1].getAsInt();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		Toast.makeText(context.getActivity(), message, duration).show();
		
		return null;
	}

}
