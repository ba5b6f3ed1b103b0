package unnamed;

import android.app.Activity;
import android.graphics.Color;

/**
 * Status bar styles of the main and settings screens, on top of StatusBarColorHelper and
 * StatusBarUtils.
 */
public class StatusBarHelper {

    /**
     * Home screen: content under a transparent bar (the weather background shows through) with
     * light icons.
     */
    public static void applyHomeStyle(Activity activity) {
        StatusBarUtils.setTransparentStatusBar(activity);
        StatusBarUtils.setStatusBarDarkMode(activity, false, false);
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        StatusBarColorHelper.setStatusBarColor(activity, color, statusBarAlpha);
    }

    /**
     * Transparent bar over the content, darkened by statusBarAlpha (0..255).
     */
    public static void setStatusBar(Activity activity, int statusBarAlpha) {
        StatusBarUtils.setTransparentStatusBar(activity);
        if (statusBarAlpha > 0) {
            activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        }
    }

    /**
     * Dark (true) or light (false) status bar icons.
     */
    public static void setStatusBarMode(Activity activity, boolean darkMode, boolean fullScreen) {
        StatusBarUtils.setStatusBarDarkMode(activity, darkMode, fullScreen);
    }
}
