/*
 * Maps the two Umeng function names to their functions: init handles agent setup and lifecycle
 * operations by name, and gameAnalysis picks an analytics call by its first argument.
 */
package com.obnetro.umeng;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.obnetro.umeng.function.UmengANEGameAnalysisFunction;
import com.obnetro.umeng.function.UmengANEInitFunction;

import java.util.HashMap;
import java.util.Map;

public class UmengANEContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("init", new UmengANEInitFunction());
		functions.put("gameAnalysis", new UmengANEGameAnalysisFunction());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
