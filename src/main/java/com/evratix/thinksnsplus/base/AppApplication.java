package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;

/**
 * The application: the manifest names it, and it starts before any screen. It holds the app's
 * object graph and answers who is logged in.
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

    public static Context getContext() {
        return sAppApplication;
    }

    public AppComponent getAppComponent() {
        return AppComponentHolder.getAppComponent();
    }

    /**
     * The login state: who is logged in, or that a visitor (tourist) uses the app.
     */
    public AuthRepository getAuthState() {
        return AppComponentHolder.getAppComponent().getAuthRepository();
    }

    /**
     * The login kept on the device, or null for a visitor.
     */
    public static AuthBean getCurrentLoginAuth() {
        return AuthRepository.readAuthBean(sAppApplication);
    }

    /**
     * The logged-in user's id, or 0 for a visitor.
     */
    public static long getMyUserId() {
        AuthBean authBean = getCurrentLoginAuth();
        return authBean != null && authBean.getUser() != null && authBean.getUser().getUser_id() != null
                ? authBean.getUser().getUser_id() : 0;
    }

    /**
     * Adds a change to the logged-in user's points balance.
     */
    public static void updateScore(int change) {
        AppComponentHolder.getAppComponent().getAuthRepository().updateScore(change);
    }

    /**
     * The system configuration kept in memory.
     */
    public static SystemConfigBean getConfigBean() {
        return AppConfigDataHandler.Companion.getInstance().getSystemConfig();
    }

    /**
     * Holds the app's object graph, built when the application starts.
     */
    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }

        static void setAppComponent(AppComponent appComponent) {
            sAppComponent = appComponent;
        }
    }
}
