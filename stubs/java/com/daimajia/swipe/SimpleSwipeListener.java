// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): Maven Central serves it only against the pre-androidx support libraries, which this app does not use; only the members this app calls.
package com.daimajia.swipe;

/**
 * A {@link SwipeLayout.SwipeListener} that ignores every callback; override the ones needed.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
