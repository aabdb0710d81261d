/*
 * Extension entry point: each context type gets a new UCGameSDKContext, and initialize and dispose
 * do nothing.
 */
package cn.uc.gamesdk.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class UCGameSDKExtension implements FREExtension {

    @Override
    public FREContext createContext(String contextType) {
        return new UCGameSDKContext();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }
}
