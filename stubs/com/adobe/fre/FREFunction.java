// Stand-in for the Adobe AIR runtime's Java API (the host program that loads a native extension).
package com.adobe.fre;

/** A function that ActionScript calls by name through its context. */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}
