/*
 * Maps the five function names that ActionScript calls on this context to their FREFunction
 * objects; the runtime finds each call by name in this map, and disposing the context frees
 * nothing.
 */
package cn.uc.gamesdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class UCGameSDKContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        // Each call builds a fresh map with fresh function objects, so a function object keeps
        // nothing from one lookup to the next.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("logout", new UCFLogout());
        functions.put("notifyZone", new UCFNotifyZone());
        functions.put("showFloatButton", new UCFShowFloatButton());
        functions.put("submitExtendData", new UCFSubmitExtendData());
        functions.put("uPointCharge", new UCFUPointCharge());
        return functions;
    }

    @Override
    public void dispose() {
    }
}
