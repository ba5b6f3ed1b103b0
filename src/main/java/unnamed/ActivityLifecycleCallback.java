/*
 * Callback contract for activity lifecycle events: each method receives the Activity concerned,
 * and onBecameForeground reports one event beyond the six lifecycle steps.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleCallback {

    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onBecameForeground(Activity activity);
}
