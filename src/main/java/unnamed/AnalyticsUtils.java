package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.List;

/**
 * When the home-screen widgets were last refreshed, and asking them to refresh again. A refresh is
 * due after REFRESH_INTERVAL.
 */
public class AnalyticsUtils {
    public static final String KEY_WIDGET_REFRESH_TIME = "widget_refresh_time";
    public static final long REFRESH_INTERVAL = 30 * 60 * 1000L;

    /** Records that the widget of the given key has just been refreshed. */
    public static void trackWidgetRefresh(String widgetKey) {
        KeepLiveStore.putLong(KEY_WIDGET_REFRESH_TIME, System.currentTimeMillis());
        Logger.d("AnalyticsUtils", "widget refreshed: " + widgetKey);
    }

    public static boolean shouldRefresh() {
        long last = KeepLiveStore.getLong(KEY_WIDGET_REFRESH_TIME, 0L);
        return System.currentTimeMillis() - last >= REFRESH_INTERVAL;
    }

    /**
     * Sends an update to each of this app's widget providers that has widgets on the home screen,
     * then runs the callback, if any.
     */
    public static void refresh(Context context, Runnable callback) {
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            List<AppWidgetProviderInfo> providers = manager.getInstalledProvidersForPackage(context.getPackageName(), null);
            for (AppWidgetProviderInfo info : providers) {
                int[] ids = manager.getAppWidgetIds(info.provider);
                if (ids.length == 0) {
                    continue;
                }
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.setComponent(info.provider);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(intent);
            }
        }
        if (callback != null) {
            callback.run();
        }
    }
}
