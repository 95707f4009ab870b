package com.evratix.common.utils;

import android.app.Application;

import androidx.core.content.ContextCompat;

/**
 * Reads the app's colours without a caller context, from the running application.
 */
public class SkinUtils {

    private SkinUtils() {
    }

    /**
     * The colour of the colour resource colorRes, resolved against the running application.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(currentApplication(), colorRes);
    }

    /**
     * The process's Application, as the framework's ActivityThread holds it.
     */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
