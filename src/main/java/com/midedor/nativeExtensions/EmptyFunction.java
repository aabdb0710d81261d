/*
 * A no-op native function that ignores its arguments and returns null.
 */
package com.midedor.nativeExtensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class EmptyFunction implements FREFunction{

	@Override
	public FREObject call(final FREContext context, final FREObject[] args) {
		return null;
	}

}
