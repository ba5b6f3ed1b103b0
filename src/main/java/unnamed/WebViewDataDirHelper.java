/*
 * On API 28 and above, gives WebView in each non-main process its own data directory suffix, where
 * the main process is the one whose name equals the package name; getCurrentProcessName finds the
 * current name by matching the process id.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public class WebViewDataDirHelper {

    public static void initWebViewDataDir(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                String currentProcessName = getCurrentProcessName(context);
                if (!context.getPackageName().equals(currentProcessName)) {
                    // WebView.setDataDirectorySuffix must run before any WebView is used in this
                    // process; the catch prints a failure instead of letting it propagate.
                    WebView.setDataDirectorySuffix(currentProcessName);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setWebViewDataDirSuffix(Context context, String suffix) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                if (!context.getPackageName().equals(suffix)) {
                    WebView.setDataDirectorySuffix(suffix);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCurrentProcessName(Context context) {
        if (context == null) {
            return "";
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return "";
    }
}
