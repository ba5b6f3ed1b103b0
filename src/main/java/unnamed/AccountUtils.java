package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Account helpers.
 */
public class AccountUtils {
    /**
     * Starts the app anew from its launcher screen, clearing its task.
     */
    public static void restartApp(String packageName) {
        Context context = AppManager2.getInstance().getContext();
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
