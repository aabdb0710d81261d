/*
 * Maps the seven push function names to their functions. The tag and stop functions use the agent
 * that register stores in the static Extension.pushAgent, and every context shares that field.
 */
package com.midedor.nativeExtensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class ExtensionContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("register", new RegisterFunction());
		functions.put("addTag", new AddTagFunction());
		functions.put("listTag", new ListTagFunction());
		functions.put("removeTag", new RemoveTagFunction());
		functions.put("resetTag", new ResetTagFunction());
		functions.put("stopPush", new StopPushFunction());
		functions.put("empty", new EmptyFunction());
		return functions;
	}

	@Override
	public void dispose() {
	}
}
