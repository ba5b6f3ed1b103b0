/*
 * Converts dp to pixels from the context's display density and reads the screen size from the
 * resource metrics or, when asked, from the real display metrics. Most conversion methods are
 * aliases of dp2px; dpToPxRounded uses Math.round and dp2pxScaled skips rounding.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * dp to pixel conversion and screen size. Every dp conversion rounds to the nearest pixel
 * (dp * density + 0.5, truncated).
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, cast to 26. For negative dp the cast
        // truncates toward zero: -1dp at density 2 gives -1.5, cast to -1.
        return (int) (dp * density(context) + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxRounded(Context context, float dp) {
        // Math.round rounds negative values differently from dp2px: -1dp at density 2 gives -2
        // here, but -1 from dp2px.
        return Math.round(dp * density(context));
    }

    public static int dp2pxMargin(Context context, float dp) {
        return dp2px(context, dp);
    }

    /** dp times the screen density, not rounded: 134dp at density 3 gives 402. */
    public static float dp2pxScaled(Context context, float dp) {
        return dp * density(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** With real true the whole display counts, system bars included. */
    public static int getScreenWidth(Context context, boolean real) {
        return real ? realMetrics(context).widthPixels : getScreenWidth(context);
    }

    public static int getScreenHeight(Context context, boolean real) {
        return real ? realMetrics(context).heightPixels : getScreenHeight(context);
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    private static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager service, the resource metrics are returned instead of the full
        // display size.
        if (wm == null) {
            return context.getResources().getDisplayMetrics();
        }
        // getRealMetrics fills the new metrics object with the whole display, system bars
        // included.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
