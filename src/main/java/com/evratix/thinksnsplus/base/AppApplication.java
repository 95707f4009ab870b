package com.evratix.thinksnsplus.base;

import android.app.Application;

/**
 * The application: the manifest names it, and it starts before any screen.
 */
public class AppApplication extends Application {

    private static AppApplication sAppApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppApplication = this;
    }

    public static AppApplication getInstance() {
        return sAppApplication;
    }
}
