// Stand-in for the Adobe AIR runtime's Java API (the host program that loads a native extension).
package com.adobe.fre;

/** Thrown when the object is no longer valid. */
public class FREInvalidObjectException extends Exception {
}
