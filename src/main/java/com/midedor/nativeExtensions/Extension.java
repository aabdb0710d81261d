package com.midedor.nativeExtensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.umeng.message.PushAgent;

public class Extension implements FREExtension {

	// Set by RegisterFunction; the tag and stop functions use it.
	public static PushAgent pushAgent;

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
