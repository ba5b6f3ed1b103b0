/*
 * Counts the activities between start and stop to tell a ForegroundCallback when the app crosses
 * to the foreground or the background. Every other lifecycle event is forwarded unchanged, except
 * saved instance state, which is dropped. register creates a helper and installs it on the
 * Application. setExcludedClasses fills one static list that all helpers share.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells when the app as a whole goes to the background and comes back, by counting the started
 * activities: the first start is the way to the foreground, the last stop the way to the
 * background. Excluded activities (desk pop-ups and the like) are not counted.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Matched by simple class name only, so two classes with the same simple name in different
     * packages are both excluded.
     */
    private static final List<Class> excludedClasses = new ArrayList<>();
    private final ForegroundCallback callback;
    private int startedCount;

    private ActivityLifecycleHelper(ForegroundCallback callback) {
        this.callback = callback;
    }

    public static void setExcludedClasses(List<Class> classes) {
        excludedClasses.clear();
        if (classes != null) {
            excludedClasses.addAll(classes);
        }
    }

    public static ActivityLifecycleHelper register(Application application, ForegroundCallback callback) {
        ActivityLifecycleHelper helper = new ActivityLifecycleHelper(callback);
        application.registerActivityLifecycleCallbacks(helper);
        return helper;
    }

    private static boolean isExcluded(Activity activity) {
        for (Class clazz : excludedClasses) {
            if (clazz.getSimpleName().equals(activity.getClass().getSimpleName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        callback.onActivityCreated(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        callback.onActivityStarted(activity);
        if (isExcluded(activity)) {
            return;
        }
        // The post-increment tests the old value, so only the step from 0 to 1 fires. For example,
        // A starts (0 to 1, fires onBecameForeground), then B starts (1 to 2, no call).
        if (startedCount++ == 0) {
            callback.onBecameForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        callback.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        callback.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        callback.onActivityStopped(activity);
        // The zero check keeps the count from going negative when a stop arrives without a counted
        // start, such as for an activity started before register was called.
        if (isExcluded(activity) || startedCount == 0) {
            return;
        }
        // Continuing the example: B stops (2 to 1, silent), then A stops (1 to 0, fires
        // onBecameBackground).
        if (--startedCount == 0) {
            callback.onBecameBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        callback.onActivityDestroyed(activity);
    }
}
