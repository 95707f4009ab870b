// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): Maven Central serves it only against the pre-androidx support libraries, which this app does not use; only the members this app calls.
package com.daimajia.swipe.interfaces;

/**
 * Implemented by an adapter whose rows hold a {@link com.daimajia.swipe.SwipeLayout}.
 */
public interface SwipeAdapterInterface {
    /** The id of the row's SwipeLayout. */
    int getSwipeLayoutResourceId(int position);
}
