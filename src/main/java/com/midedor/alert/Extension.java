/*
 * Gives the runtime a new alert context for any context type; initialize and dispose do nothing.
 */
package com.midedor.alert;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class Extension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new ExtensionContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}
