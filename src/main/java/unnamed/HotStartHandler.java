package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.webpage.util.ActivityStack;

/**
 * Navigation that the start flow and the settings hand out: the hot-start splash, leaving the app,
 * the rain-detail page and the H5 pages (shown in the app's web page screen).
 */
public class HotStartHandler {
    public static final String PATH_FLASH_HOT = "/main/FlashHotActivity";
    public static final String PATH_WATER_DETAIL = "/app/WaterDetailActivity";
    public static final String PATH_WEB_PAGE = "/webPage/webpagenew/webpageactivity";

    /**
     * The app comes back after a long enough stay in the background: the hot-start splash shows
     * over the current screen.
     */
    public static void onHotStart(Activity activity) {
        ARouter.getInstance().build(PATH_FLASH_HOT).navigation(activity);
    }

    /**
     * Closes every screen of the app.
     */
    public static void exitApp(Activity activity) {
        ActivityStack.finishAll();
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    public static void openWaterDetail(Context context, String cityCode, boolean fromNotification) {
        ARouter.getInstance().build(PATH_WATER_DETAIL)
                .withString("areaCode", cityCode)
                .withBoolean("isFromNotification", fromNotification)
                .navigation(context);
    }

    public static void openWebView(Context context, String url) {
        openUrl(context, "", url);
    }

    public static void openWebpage(Context context, String url) {
        openUrl(context, "", url);
    }

    /**
     * Opens url in the web page screen with title as its title (the page's own title when empty).
     * A context that is no activity starts it in a new task.
     */
    public static void openUrl(Context context, String title, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", false);
        bundle.putBoolean("isBlueStyle", true);
        if (context instanceof Activity) {
            ARouter.getInstance().build(PATH_WEB_PAGE).with(bundle).navigation(context);
        } else {
            ARouter.getInstance().build(PATH_WEB_PAGE).with(bundle).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(context);
        }
    }

    public static void openUserAgreement(Activity activity) {
        openUrl(activity, "用户协议", WebUrls.URL_USER_AGREEMENT);
    }

    public static void openPrivacyPolicy(Activity activity) {
        openUrl(activity, "隐私政策", WebUrls.URL_PRIVACY_POLICY);
    }
}
