/*
 * A singleton list of weak references to activities, in the order they were added. It lets the
 * newest live activity be found without keeping activities in memory. Every public method is
 * synchronized on the instance.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The app's open activities, oldest first, held weakly. */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(Activity activity) {
        // Duplicates are skipped by identity, so an activity added twice keeps its first position.
        if (activity != null && !contains(activity)) {
            mActivities.add(new WeakReference<>(activity));
        }
    }

    public synchronized void remove(Activity activity) {
        // The walk runs backward so that removing index i does not shift the entries still to
        // visit. References whose activity has been collected are dropped as well.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity item = mActivities.get(i).get();
            if (item == null || item == activity) {
                mActivities.remove(i);
            }
        }
    }

    /** The newest activity still open, or null. */
    public synchronized Activity getTopActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity item = mActivities.get(i).get();
            // Finishing activities are skipped, so while a screen is closing, the one beneath it
            // is returned.
            if (item != null && !item.isFinishing()) {
                return item;
            }
        }
        return null;
    }

    private boolean contains(Activity activity) {
        for (WeakReference<Activity> reference : mActivities) {
            if (reference.get() == activity) {
                return true;
            }
        }
        return false;
    }
}
