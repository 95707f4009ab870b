// Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: only the members this app calls.
package org.simple.eventbus;

/**
 * The thread a {@link Subscriber} method runs on.
 */
public enum ThreadMode {
    /** The main thread: called at once when posted there, otherwise queued to it. */
    MAIN,
    /** The posting thread, at once. */
    POST
}
