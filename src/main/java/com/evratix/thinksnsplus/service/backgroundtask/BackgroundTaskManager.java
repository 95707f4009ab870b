package com.evratix.thinksnsplus.service.backgroundtask;

import android.content.Context;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;

/**
 * The app's one background task handler. Screens add tasks at any time; the handler sends them
 * once the application has started it with the object graph.
 */
public class BackgroundTaskManager {

    private static BackgroundTaskManager sInstance;

    private final Context mApplicationContext;
    private final BackgroundTaskHandler mBackgroundTaskHandler = new BackgroundTaskHandler();

    private BackgroundTaskManager(Context applicationContext) {
        this.mApplicationContext = applicationContext;
    }

    /**
     * The manager of the running application (a new one when the application changed).
     */
    public static synchronized BackgroundTaskManager getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mApplicationContext != applicationContext) {
            sInstance = new BackgroundTaskManager(applicationContext);
        }
        return sInstance;
    }

    /**
     * Injects the handler from the app's graph and sends the stored and waiting tasks.
     */
    public void startBackgroundTask(AppComponent appComponent) {
        appComponent.inject(mBackgroundTaskHandler);
        mBackgroundTaskHandler.start();
    }

    public void addTask(BackgroundRequestTaskBean task) {
        mBackgroundTaskHandler.addBackgroundRequestTask(task);
    }
}
