/*
 * Adds a colored strip behind a translucent status bar. The constructor decides once whether the
 * status bar is translucent, from the theme attribute or the window flag. Only then does it add a
 * hidden strip at the top of the decor view, as tall as the system status bar. The color and
 * visibility setters act on that strip and do nothing when the bar is not translucent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarTintManager {
    /**
     * Black with alpha 0x99, about 60 percent opaque.
     */
    public static final int DEFAULT_TINT_COLOR = 0x99000000;

    public boolean translucent;
    public boolean visible;
    public View tintView;

    @TargetApi(19)
    public StatusBarTintManager(Activity activity) {
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        //设置沉浸式
        if (Build.VERSION.SDK_INT >= 19) {
            TypedArray typedArray = activity.obtainStyledAttributes(new int[]{android.R.attr.windowTranslucentStatus});
            try {
                translucent = typedArray.getBoolean(0, false);
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading throws.
                typedArray.recycle();
            }
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            // The window flag can enable translucency even when the theme attribute does not.
            if ((winParams.flags & bits) != 0) {
                translucent = true;
            }
        }

        if (translucent) {
            addTintView(activity, decorViewGroup);
        }
    }

    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the platform dimension by name; if absent the height stays 0 and the strip
        // takes no space.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void addTintView(Activity activity, ViewGroup decorViewGroup) {
        tintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        tintView.setBackgroundColor(DEFAULT_TINT_COLOR);
        // Starts hidden; setTintVisible(true) is needed to show it.
        tintView.setVisibility(View.GONE);
        decorViewGroup.addView(tintView);
    }

    public void setTintColor(int color) {
        // The guard matters because tintView is null whenever translucent is false.
        if (translucent) {
            tintView.setBackgroundColor(color);
        }
    }

    /**
     * 设置状态栏是否显示
     *
     * @param visible 是否显示
     */
    public void setTintVisible(boolean visible) {
        // The flag is recorded even when no strip exists.
        this.visible = visible;
        if (translucent) {
            tintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

}
