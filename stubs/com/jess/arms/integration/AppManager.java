// Stand-in for MVPArms (com.jess.arms, not served by Maven Central): keeps the stack of live
// activities (fed by AppDelegate's activity callbacks) and starts activities from the top one.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return this;
    }

    /** The most recently created activity that is still alive, or null. */
    public synchronized Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void addActivity(Activity activity) {
        mActivityList.remove(activity);
        mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else if (mApplication != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }
}
