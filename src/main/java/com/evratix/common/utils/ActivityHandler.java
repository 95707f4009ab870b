package com.evratix.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the stack of live activities, oldest first. The application calls {@link #register}
 * once in onCreate; from then on every activity is pushed when created and dropped when
 * destroyed. Used on the main thread only.
 */
public class ActivityHandler {

    private static final ActivityHandler INSTANCE = new ActivityHandler();

    private final List<Activity> mActivities = new ArrayList<>();

    private final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            mActivities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            mActivities.remove(activity);
        }
    };

    private ActivityHandler() {
    }

    public static ActivityHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Starts tracking the activities of this application. A later call (a new application in
     * the same process) forgets the activities tracked so far.
     */
    public void register(Application application) {
        mActivities.clear();
        application.unregisterActivityLifecycleCallbacks(mCallbacks);
        application.registerActivityLifecycleCallbacks(mCallbacks);
    }

    /**
     * The most recently created activity that is still alive, or null when there is none.
     */
    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every live activity of the given class and stops tracking it.
     */
    public void removeActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(activityClass)) {
                iterator.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }
}
