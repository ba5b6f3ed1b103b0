/*
 * Decides whether to open the floating-window permission guide. It reads the window and
 * notification permission states, and only when the window permission is granted, notifications
 * are off and the BrandUtils check is false does it set BackStatusHelper's request flag and route
 * to the guide screen.
 */
package unnamed;

import android.content.Context;

import com.comm.common_res.helper.BackStatusHelper;

public class FloatPermissionManager {
    public static BaseDialog dialog;

    public static final String TAG = "DialogManager";

    public static String suspendedWindowKey = "suspended_window_in_red_key";

    /**
     * 检查悬浮窗打开情况
     */
    public static void checkFloatPermissionGuide(Context context) {
        boolean hasWindowPermission = WindowPermissionUtil.hasPermission(context);

        boolean hasNotificationPermission = NotificationPermissionUtils.isEnabled(context);

        if (hasWindowPermission && !hasNotificationPermission && !BrandUtils.isOppoOrRealme()) {
            //跳转到开启悬浮窗页面
            BackStatusHelper.isRequestPermission = true;
            RouteNavigator.navigate(context, "/deskPush/FloatPermissionGuideActivity");
        }
    }

}
