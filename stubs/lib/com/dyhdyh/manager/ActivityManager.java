package com.dyhdyh.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Stand-in for dyhdyh's ActivityManager: keeps the live activities (through the application's
// activity lifecycle callbacks) and finishes them on request.
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application registered;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void register(Application application) {
        if (registered == application) return;
        // a new application is a new process: the activities of an earlier one are gone
        registered = application;
        synchronized (activities) {
            activities.clear();
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    activities.add(activity);
                }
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
                synchronized (activities) {
                    activities.remove(activity);
                }
            }
        });
    }

    /**
     * Finishes every live activity except those of the given classes (on the main thread).
     */
    public void finishAllActivityByWhitelist(final Class<?>... whitelist) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    finishAllActivityByWhitelist(whitelist);
                }
            });
            return;
        }
        List<Class<?>> keep = Arrays.asList(whitelist);
        List<Activity> snapshot;
        synchronized (activities) {
            snapshot = new ArrayList<>(activities);
        }
        for (Activity activity : snapshot) {
            if (!keep.contains(activity.getClass()) && !activity.isFinishing()) activity.finish();
        }
    }
}
