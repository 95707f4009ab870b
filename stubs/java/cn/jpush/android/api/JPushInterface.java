// Stand-in for the JPush SDK (cn.jpush), a push SDK this app does not link: only the members this app calls. No push service is reached.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push settings, kept on the device.
 */
public class JPushInterface {
    private static final String PREFERENCES = "jpush_settings";
    private static final String KEY_SMART_PUSH = "smart_push_enable";

    private JPushInterface() {
    }

    /** Turns smart push on or off; the choice is kept across starts. */
    public static void setSmartPushEnable(Context context, boolean enable) {
        context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_SMART_PUSH, enable).apply();
    }
}
