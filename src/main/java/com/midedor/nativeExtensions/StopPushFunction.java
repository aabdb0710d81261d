/*
 * Disables push delivery through the agent stored in Extension by RegisterFunction, which must
 * have run first.
 */
package com.midedor.nativeExtensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class StopPushFunction implements FREFunction {

	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Extension.pushAgent.disable();
		return null;
	}

}
