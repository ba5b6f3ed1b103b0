/*
 * Keeps one notification showing the default city's weather, through a singleton that holds the
 * application context and the latest weather. init() must run first: it stores the context and, on
 * API 26+, creates the low-importance channel that build() posts to. update() only stores weather,
 * refresh() builds and posts it, and dismiss() removes it; all of them share NOTIFY_ID. Before
 * init() or before any weather arrives, refresh() does nothing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

/**
 * The resident status-bar notification with the default city's current weather. refresh() shows
 * the last weather given to update(); tapping it opens the app.
 */
public class StatusNotifier {
    public static final int NOTIFY_ID = 1001;
    public static final String CHANNEL_ID = "weather_status";
    private static final StatusNotifier sInstance = new StatusNotifier();

    private Context mContext;
    private RealTimeWeatherBean mWeather;

    public static StatusNotifier getInstance() {
        return sInstance;
    }

    public boolean isNeedInit() {
        return mContext == null;
    }

    public void init(Context context) {
        if (context == null) {
            return;
        }
        // The application context is kept rather than the caller's, so the singleton does not hold
        // an activity alive.
        mContext = context.getApplicationContext();
        NotificationManager manager = manager();
        // NotificationChannel exists only from API 26, so older devices skip this step and build()
        // uses the channel-less builder.
        if (manager != null && Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void update(RealTimeWeatherBean weather) {
        // A null is ignored, so the last good weather stays on screen.
        if (weather != null) {
            mWeather = weather;
        }
    }

    public void refresh() {
        Notification notification = build();
        if (notification != null) {
            // Posting under the fixed NOTIFY_ID replaces the shown notification instead of adding
            // another.
            manager().notify(NOTIFY_ID, notification);
        }
    }

    /** The notification showing the last weather given to update(); null before init() or any weather. */
    public Notification build() {
        if (mContext == null || mWeather == null) {
            return null;
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(mContext, CHANNEL_ID) : new Notification.Builder(mContext);
        // For example, cityName "X" and temperature 23.6 give the title "X 24°"; setOngoing keeps
        // the user from swiping it away.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(mWeather.cityName + " " + Math.round(mWeather.getTemperature()) + "°")
                .setContentText(mWeather.getWeatherDesc() + " " + mWeather.getWindDirectionDesc() + mWeather.getWindSpeedDesc())
                .setOngoing(true)
                .setShowWhen(false);
        Intent launch = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        // Without a launch intent the notification still shows, but tapping it does nothing; API
        // 31+ requires FLAG_IMMUTABLE or FLAG_MUTABLE.
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(mContext, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }

    public void dismiss() {
        NotificationManager manager = manager();
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
    }

    private NotificationManager manager() {
        return mContext == null ? null : (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
