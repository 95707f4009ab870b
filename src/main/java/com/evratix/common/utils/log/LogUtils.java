package com.evratix.common.utils.log;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log. Calls without a tag log under {@link #TAG}.
 */
public class LogUtils {

    public static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * Logs the message's string form at debug level; a null message logs "null".
     */
    public static void d(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
