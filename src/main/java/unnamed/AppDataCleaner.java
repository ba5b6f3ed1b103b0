/*
 * Clears all user data of the running app through ActivityManager, but only when asked for its own
 * package.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Wipes the app's data. The system then stops the app.
 */
public class AppDataCleaner {
    public static void clearAppData(String packageName) {
        Context context = AppManager2.getInstance().getContext();
        // Also returns before AppManager2 has a context.
        if (context == null || !context.getPackageName().equals(packageName)) {
            return;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.clearApplicationUserData();
    }
}
