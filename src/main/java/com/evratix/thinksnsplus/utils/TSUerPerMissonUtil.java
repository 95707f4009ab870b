package com.evratix.thinksnsplus.utils;

/**
 * What the current user may do. One instance serves the app.
 */
public final class TSUerPerMissonUtil {

    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    /** Told how a task on a user's account ended. */
    public interface TaskListener {
        void onSuccess(Object data);

        /**
         * @param reason what went wrong, to show the user
         * @param code   the server's status code
         */
        void onFailure(String reason, int code);
    }

    private TSUerPerMissonUtil() {
    }

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }
}
