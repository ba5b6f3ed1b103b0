/*
 * Sets the status bar's icon color, background color and transparency, and reads the status bar
 * height. setStatusBarDarkMode chooses a path from DeviceUtils.getRomType, kept in cachedMode, and
 * calls one of two vendor reflection methods or the standard light-status-bar flags. The Window
 * variant does the same but looks up the ROM type on every call. Reflection failures are
 * swallowed, so callers get no error when a vendor flag is missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * -1 means the ROM type has not been read yet; after the first setStatusBarDarkMode call on
     * API 23 or later it keeps that first result, and nothing in this class resets it.
     */
    public static int cachedMode = -1;

    /***
     * 通过反射，设置MIUI的状态栏字体颜色和图标深色
     * @param windowOrActivity
     * @param darkmode true黑色，false白色
     */
    public static void setMiuiStatusBarDarkMode(Object windowOrActivity, boolean darkmode) {
        Class<? extends Window> clazz = null;
        Window window = null;
        if (windowOrActivity instanceof Window) {
            window = (Window) windowOrActivity;
            clazz = window.getClass();
        } else if (windowOrActivity instanceof Activity) {
            Activity activity = (Activity) windowOrActivity;
            window = activity.getWindow();
            clazz = window.getClass();
        }
        if (window == null) {
            return;
        }
        try {
            int darkModeFlag = 0;
            // Reads the vendor dark-mode bit at run time; dark mode passes it as both value and
            // mask to set it, light mode passes value 0 with the same mask to clear it.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception e) {
        }
        // This runs in its own try, so when DeviceUtils.isNewMiui is true the system UI flags are
        // still applied even if the reflection step above failed.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && DeviceUtils.isNewMiui()) {
                //适配6.0以上MIUI8
                if (darkmode) {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        } catch (Exception e) {
        }
    }


    @RequiresApi(Build.VERSION_CODES.M)
    public static void setMarshmallowStatusBarDarkMode(Object windowOrActivity, boolean darkmode, boolean withoutflyme) {
        View decorView = null;
        if (windowOrActivity instanceof Activity) {
            Activity activity = (Activity) windowOrActivity;
            decorView = activity.getWindow().getDecorView();
        } else if (windowOrActivity instanceof Window) {
            Window window = (Window) windowOrActivity;
            decorView = window.getDecorView();
        }
        if (decorView == null) return;
        // setSystemUiVisibility replaces all visibility flags, so each branch sets the full set;
        // withoutflyme adds LAYOUT_STABLE in dark mode and LAYOUT_FULLSCREEN in light mode.
        if (darkmode) {
            if (withoutflyme) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            if (withoutflyme) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * 通过反射设置Flyme状态栏图标颜色
     *
     * @param dark     是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuStatusBarDarkIcon(Object windowOrActivity, boolean dark) {
        boolean result = false;
        Window window = null;
        if (windowOrActivity instanceof Window) {
            window = (Window) windowOrActivity;
        } else if (windowOrActivity instanceof Activity) {
            Activity activity = (Activity) windowOrActivity;
            window = activity.getWindow();
        }
        if (window == null) {
            return result;
        }
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag is static, so it is read with null; for example, meizuFlags 0b100 with bit
            // 0b001 becomes 0b101 for dark and stays 0b100 for light.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // setAttributes is the step that makes the window apply the changed flags.
            window.setAttributes(lp);
            // Reached only when every reflection step succeeded, so false means the flag was not
            // changed.
            result = true;
        } catch (Exception e) {

        }
        return result;
    }


    /**
     * 给activity设置状态栏字体颜色，
     * 适配MIUI、Flyme和6.0以上版本其他Android
     *
     * @param activity
     * @param darkmode 是否黑色
     */
    public static void setStatusBarDarkMode(final Activity activity, final boolean darkmode, final boolean withoutflyme) {
        // Below API 23 this call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (cachedMode == -1) {
                cachedMode = DeviceUtils.getRomType();
            }
            switch (cachedMode) {
                case 1:
                    setMiuiStatusBarDarkMode(activity, darkmode);
                    break;
                case 2:
                    // For type 2, API 24 and above use the standard flags, and API 23 alone falls
                    // back to setMeizuStatusBarDarkIcon.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        setMarshmallowStatusBarDarkMode(activity, darkmode, withoutflyme);
                    } else {
                        setMeizuStatusBarDarkIcon(activity, darkmode);
                    }
                    break;
                case 3:
                    setMarshmallowStatusBarDarkMode(activity, darkmode, withoutflyme);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 给window设置状态栏字体颜色
     *
     * @param window
     * @param darkmode
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public static void setStatusBarDarkModeWithoutAndroid5(final Window window, final boolean darkmode, final boolean withoutflyme) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Unlike setStatusBarDarkMode, this reads the ROM type on every call instead of using
            // cachedMode.
            switch (DeviceUtils.getRomType()) {
                case 1:
                    StatusBarUtils.setMiuiStatusBarDarkMode(window, darkmode);
                    break;
                case 2:
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        StatusBarUtils.setMarshmallowStatusBarDarkMode(window, darkmode, withoutflyme);//6.0
                    } else {
                        StatusBarUtils.setMeizuStatusBarDarkIcon(window, darkmode);//4.4
                    }
                    break;
                case 3:
                    StatusBarUtils.setMarshmallowStatusBarDarkMode(window, darkmode, withoutflyme);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // color is a resource id, not an ARGB value, because it goes through getColor;
            // clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
            // window paint the bar itself.
            window.setStatusBarColor(activity.getResources().getColor(color));

        }
    }

    /**
     * 设置状态栏透明
     */
    public static void setTransparentStatusBar(Activity activity) {

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

            View decorView = window.getDecorView();
            // Lets content draw under the now transparent bar; LAYOUT_STABLE keeps the insets
            // fixed when the bars show or hide.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        } else if (Build.VERSION.SDK_INT >= 19) {
           // setStatusBarColor exists only from API 21, so API 19 and 20 get the translucent
           // status flag instead of a fully clear bar.
           activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    public static int getStatusBarHeight(Context context) {
        int height = 0;
        try {
            // Reads the internal status_bar_height dimen id by reflection, then turns it into
            // pixels with the app's resources; any failure leaves the result at 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            height = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return height;
    }
}
