package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and transparency of a screen. The colour setters take a colour value (not a
 * resource id) and an alpha 0..255 of black laid over it (0 keeps the colour as it is).
 */
public class StatusBarColorHelper {

    public static void setStatusBarColor(Activity activity, int color, int statusBarAlpha) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(blend(color, statusBarAlpha));
    }

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        setStatusBarColor(activity, color, statusBarAlpha);
    }

    /**
     * Full-screen screens (the splash screens): content under a transparent status bar.
     */
    public static void applyStatusBar(Activity activity) {
        setStatusBarTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        if (activity != null) {
            StatusBarUtils.setTransparentStatusBar(activity);
        }
    }

    /**
     * Dark status bar icons, for light screens.
     */
    public static void setStatusBarDarkMode(Activity activity) {
        if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * color darkened by alpha/255 of black; the result is opaque.
     */
    public static int blend(int color, int alpha) {
        if (alpha <= 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.argb(255, red, green, blue);
    }
}
