package unnamed;

import android.app.Activity;

/**
 * Full-screen (immersive) status bar: with either flag set the content goes under a transparent
 * status bar; otherwise the bar keeps the colour the screen gave it.
 */
public class ImmersionUtils {
    public static void setFullScreen(Activity activity, boolean fullScreen, boolean useFullScreenMode) {
        if (activity != null && (fullScreen || useFullScreenMode)) {
            StatusBarUtils.setTransparentStatusBar(activity);
        }
    }
}
