/*
 * Extension entry point: every context request, whatever its type, gets a new UmengANEContext;
 * initialize and dispose do nothing.
 */
package com.obnetro.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UmengANEMain implements FREExtension{
	@Override
	public FREContext createContext(String contextType) {
		return new UmengANEContext();
	}
	
	@Override
	public void initialize() {
		
	}

	@Override
	public void dispose() {
		
	}
}
