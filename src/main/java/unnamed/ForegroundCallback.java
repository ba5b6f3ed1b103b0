package unnamed;

import android.app.Activity;

/**
 * The activity events of ActivityLifecycleHelper, plus the moments the whole app goes to the
 * background and comes back.
 */
public interface ForegroundCallback extends ActivityLifecycleCallback {

    @Override
    default void onActivityCreated(Activity activity) {
    }

    void onBecameBackground(Activity activity);
}
