package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

import org.json.JSONObject;

/**
 * Where the app's links lead: web pages (through HotStartHandler's web screen), the protocol
 * pages, the day-detail page of the weather module and the system settings screens.
 */
public class ProtocolLinks {

    public static void openWebPage(Context context, String url, String title, String fromPage, String currentPage) {
        HotStartHandler.openUrl(context, title, url);
    }

    /** A web page opened from code that holds no Context. */
    public static void openPage(String title, String url, String ad) {
        HotStartHandler.openUrl(AppContextHolder.getContext(), title, url);
    }

    public static void openHealthLink(Context context, String title, String url) {
        HotStartHandler.openUrl(context, title, url);
    }

    /**
     * A push that carries a link: its data is JSON with "url" and, optionally, "title".
     */
    public static void openPushAction(Context context, String pushData) {
        try {
            JSONObject json = new JSONObject(pushData);
            String url = json.optString("url");
            if (!TextUtils.isEmpty(url)) {
                HotStartHandler.openUrl(context, json.optString("title"), url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openFirstLink(Activity activity) {
        HotStartHandler.openUserAgreement(activity);
    }

    public static void openSecondLink(Activity activity) {
        HotStartHandler.openPrivacyPolicy(activity);
    }

    public static void openUserProtocol(Activity activity) {
        HotStartHandler.openUserAgreement(activity);
    }

    public static void openPrivacyProtocol(Activity activity) {
        HotStartHandler.openPrivacyPolicy(activity);
    }

    /**
     * The day-detail page of a city for a date, through the weather module's service.
     */
    public static void openDayDetail(String areaCode, String cityName, String date) {
        WeatherServerDelegate delegate = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        if (delegate != null) {
            delegate.turnToDayInfoPage(AppContextHolder.getContext(), delegate.getCurrentTemperature(),
                    areaCode, cityName, date, "home_page");
        }
    }

    public static void openRealTimeDetail(String areaCode, String cityName, String date) {
        openDayDetail(areaCode, cityName, date);
    }

    public static void jumpToDetail(String cityName, String areaCode, String date) {
        openDayDetail(areaCode, cityName, date);
    }

    /**
     * The weather detail of a city for today, as a push opens it. Type "1" is the weather page.
     */
    public static void openWeatherDetail(Context context, String type, String areaCode) {
        if ("1".equals(type)) {
            openDayDetail(areaCode, CityHelper.getInstance().getCityName(), DateUtils.getCurrentDate());
        }
    }

    /**
     * The links are built when they are opened, so a new real-time weather leaves nothing to
     * refresh.
     */
    public static void update() {
    }

    public static void openGpsSettings(Context context) {
        start(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openTimeSettings(Context context) {
        start(context, new Intent(Settings.ACTION_DATE_SETTINGS));
    }

    public static void openPermissionSettings(Context context) {
        SettingsNavigator.openAppSettings(context);
    }

    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
