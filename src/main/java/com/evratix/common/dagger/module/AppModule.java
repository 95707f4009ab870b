/*
 * Hands the Application given to the constructor to the Dagger graph as a singleton binding.
 */
package com.evratix.common.dagger.module;

import android.app.Application;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the graph the running Application.
 */
@Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        // Returns the same instance on every request.
        return mApplication;
    }
}
