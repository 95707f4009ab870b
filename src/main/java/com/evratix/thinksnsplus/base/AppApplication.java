package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import javax.inject.Inject;

/**
 * The application: the manifest names it, and it starts before any screen. It holds the app's
 * object graph and answers who is logged in.
 */
public class AppApplication extends Application {

    /**
     * The system property that points the app at another API server than the setting
     * {@code api_base_url} does (the tests' in-process server).
     */
    public static final String BASE_URL_PROPERTY = "api.base.url";

    private static AppApplication sAppApplication;

    @Inject
    SystemRepository mSystemRepository;

    @Inject
    UserInfoRepository mUserInfoRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppApplication = this;
        ActivityHandler.getInstance().register(this);
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, getString(R.string.api_base_url));
        AppComponent appComponent = DaggerAppComponent.newBuilder()
                .setAppModule(new AppModule(this))
                .setHttpClientModule(new HttpClientModule(baseUrl))
                .setImageModule(new ImageModule())
                .build();
        AppComponentHolder.setAppComponent(appComponent);
        appComponent.inject(this);
        BackgroundTaskManager.getInstance(this).startBackgroundTask(appComponent);
        // The system settings for every screen, and the logged-in user as the server now has it.
        mSystemRepository.getBootstrappersInfo().subscribe(new BaseSubscribeForV2<SystemConfigBean>() {
        });
        if (AuthRepository.getAccessToken(this) != null) {
            mUserInfoRepository.getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            });
        }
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
