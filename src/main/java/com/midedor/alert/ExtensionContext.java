/*
 * Maps progressShow, progressHide and toast to their functions and holds the progress dialog they
 * share. The dialog lives on the context because getFunctions builds new function objects on each
 * call.
 */
package com.midedor.alert;

import android.app.ProgressDialog;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.midedor.alert.functions.AirProgressHide;
import com.midedor.alert.functions.AirProgressShow;
import com.midedor.alert.functions.AirToast;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {

	// The progress dialog that AirProgressShow creates and AirProgressHide dismisses.
	public ProgressDialog progressBar;

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("progressShow", new AirProgressShow());
		functions.put("progressHide", new AirProgressHide());
		functions.put("toast", new AirToast());
		return functions;
	}

	/**
	 * Leaves progressBar untouched, so a dialog still showing is not dismissed here.
	 */
	@Override
	public void dispose() {
	}
}
