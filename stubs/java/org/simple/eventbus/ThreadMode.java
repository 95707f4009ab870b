// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: only the members this app calls.
package org.simple.eventbus;

/**
 * The thread a subscriber method runs on.
 */
public enum ThreadMode {
    /**
     * The main thread.
     */
    MAIN,
    /**
     * The thread that posted the event.
     */
    POST,
    /**
     * A background thread.
     */
    ASYNC
}
