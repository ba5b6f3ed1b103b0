/*
 * Holds the main activity behind a weak reference in a process-wide singleton. attach stores it
 * and, for a lifecycle owner, subscribes to its lifecycle, so onDestroy can clear the reference
 * and unsubscribe.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

/**
 * Keeps track of the main screen: attach registers it, and it is let go when it is destroyed.
 * getMainActivity gives it while it lives.
 */
public class LifecycleHelper implements LifecycleObserver {
    public static final LifecycleHelper instance = new LifecycleHelper();

    public WeakReference<Activity> mainActivity = new WeakReference<>(null);

    public static LifecycleHelper getInstance() {
        return instance;
    }

    public void attach(Activity activity) {
        // With a weak reference the activity can still be collected when no destroy event arrives,
        // as with an Activity that is not a LifecycleOwner.
        mainActivity = new WeakReference<>(activity);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
        Logger.debug("LifecycleHelper", "main screen attached: " + activity);
    }

    public Activity getMainActivity() {
        return mainActivity.get();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // The reference is cleared only when the destroyed owner is still the stored one, so a
        // newer screen attached in the meantime stays registered.
        if (mainActivity.get() == owner) {
            mainActivity = new WeakReference<>(null);
        }
        owner.getLifecycle().removeObserver(this);
    }
}
