package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;

/**
 * Small values kept in the app's private SharedPreferences file {@link #FILE_NAME}. Byte arrays
 * are kept as Base64 text and objects as Gson JSON text.
 */
public class SharePreferenceUtils {

    public static final String FILE_NAME = "common_config";

    private SharePreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The stored string, or null when the key was never saved.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored flag, false when the key was never saved.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /**
     * Stores the bytes as Base64 text; null removes the key.
     */
    public static void saveBytes(Context context, String key, byte[] bytes) {
        if (bytes == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, Base64.encodeToString(bytes, Base64.DEFAULT)).apply();
        }
    }

    /**
     * The bytes stored by {@link #saveBytes}, or null when there are none.
     */
    public static byte[] getBytes(Context context, String key) {
        String encoded = prefs(context).getString(key, null);
        return encoded == null ? null : Base64.decode(encoded, Base64.DEFAULT);
    }

    /**
     * The object stored under key as JSON text, read back as type; null when nothing is stored.
     */
    public static <T> T getObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
