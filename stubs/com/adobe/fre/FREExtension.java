// Stand-in for the Adobe AIR runtime's Java API (the host program that loads a native extension).
package com.adobe.fre;

/** The class the AIR runtime loads for an extension: initialized once, then asked for contexts. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
