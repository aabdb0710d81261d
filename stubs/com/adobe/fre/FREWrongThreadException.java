// Stand-in for the Adobe AIR runtime's Java API (the host program that loads a native extension).
package com.adobe.fre;

/** Thrown when the call came from another thread than the runtime's. */
public class FREWrongThreadException extends Exception {
}
