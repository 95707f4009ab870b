// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): Maven Central serves it only against the pre-androidx support libraries, which this app does not use; only the members this app calls.
package com.daimajia.swipe.util;

public class Attributes {
    /** Whether one row or several rows may be open at once. */
    public enum Mode {
        Single, Multiple
    }
}
