/*
 * Renders home-screen weather widgets for four receiver types (4X1, 5X1, 4X2, 5X2) from an
 * AppWidgetShowBean parsed from a JSON string read from KeepLiveStore. A refresh picks a widget
 * type, builds RemoteViews from that type's layout, paints a blurred background, fills the weather
 * fields, attaches click PendingIntents and pushes a full update. Background-only, loading,
 * failure and voice-icon changes use partial updates instead. A singleton holds a CountDownTimer
 * that cycles one widget class's voice icon through three frames and resets it when it finishes;
 * that class and the Context live in static fields set by startRefreshTimer.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.modules.bean.AppWidgetShowBean;
import com.pelvivel.main.weather.modules.desktoptools.act.DispatcherActivity;
import com.pelvivel.main.weather.modules.desktoptools.receiver.AppWidget4X1Receiver;
import com.pelvivel.main.weather.modules.desktoptools.receiver.AppWidget4X2Receiver;
import com.pelvivel.main.weather.modules.desktoptools.receiver.AppWidget5X1Receiver;
import com.pelvivel.main.weather.modules.desktoptools.receiver.AppWidget5X2Receiver;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

/**
 * 天气插件相关控制类
 */
public class WeatherWidgetHelper {
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed helper rather than a partly built one.
     */
    public volatile static WeatherWidgetHelper instance;
    /**
     * Context used by the timer callbacks. startRefreshTimer and onRefreshTimerFinished assign it,
     * so it is null until one of them has run.
     */
    public static Context appContext;
    /**
     * Read once, when refreshTimer is built along with the instance. Later assignments, such as
     * the one in startRefreshTimer, do not change the length of that timer.
     */
    public static int refreshIntervalMs = 30 * 1000;
    /**
     * Counts ticks across every run of the timer. Only its value modulo 3 is used, so its growth
     * never changes which frame is chosen.
     */
    public static int tickCount = 0;
    /**
     * Guards startRefreshTimer against starting the timer again while a run is in progress;
     * onRefreshTimerFinished clears it.
     */
    public static boolean isTimerRunning = false;
    /**
     * Widget class whose instances the voice animation updates. It is static, so the most recent
     * call to startRefreshTimer decides the target for every tick.
     */
    public static Class widgetProviderClass;
    // 语音图标轮播，每次 tick 切换一帧
    public CountDownTimer refreshTimer = new CountDownTimer(refreshIntervalMs, 800L) {
        // Fires after the 30 s run, which at an 800 ms interval is roughly 37 ticks. It passes
        // control to onRefreshTimerFinished, which puts the icon back on frame 0.
        @Override
        public void onFinish() {
            onRefreshTimerFinished(getAppContext());
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // tickCount % 3 cycles 0, 1, 2, and updateVoiceIcon maps these to laba, laba_one and
            // laba_two. For example, tickCount 7 gives frame 1 (laba_one).
            updateVoiceIcon(getAppContext(), tickCount % 3, widgetProviderClass);
            tickCount = tickCount + 1;
        }
    };

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Lazy singleton using double-checked locking. The unsynchronized first check keeps later
     * calls from taking the lock.
     */
    public static WeatherWidgetHelper getInstance() {
        if (instance == null) {
            synchronized (WeatherWidgetHelper.class) {
                if (instance == null) {
                    instance = new WeatherWidgetHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 4X1和5X1天气信息数据填充
     *
     * @param widgetView     插件Views
     * @param widgetShowBean 插件实时天气信息
     * @param widgetClazz    插件实体
     */
    private void fillX1Views(RemoteViews widgetView, AppWidgetShowBean widgetShowBean, Class widgetClazz) {
        // Placeholder path for when no bean is available. Only the clock is filled, and the
        // refresh area is hidden.
        if (null == widgetShowBean) {
            Logger.d("snow", "==setAppWidgetX1Data===widgetShowBean=====null");
            widgetView.setTextViewText(R.id.widget_time, DateUtils.getCurrentTime());
            // The text is set even though the view is hidden next. On a widget's first refresh,
            // buildRefreshRemind also stores the current time under that widget's key.
            widgetView.setTextViewText(R.id.refresh_remind, buildRefreshRemind(widgetClazz.getSimpleName()));
            widgetView.setViewVisibility(R.id.refresh_remind, View.GONE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.GONE);
        } else {
            // Stays false when there is no default city, which makes the address keep its layout
            // value and widget_pm_desc show the fixed forecast prompt.
            boolean isLocationCity = false;
            // Reverses the placeholder path's hiding and resets the loading state that showLoading
            // may have left, with the button shown and the progress bar hidden.
            widgetView.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_pb, View.GONE);
            widgetView.setTextViewText(R.id.widget_time, DateUtils.getCurrentTime());
            widgetView.setTextViewText(R.id.refresh_remind, buildRefreshRemind(widgetClazz.getSimpleName()));
            widgetView.setTextViewText(R.id.widget_weather, widgetShowBean.getTodayWeather());
            widgetView.setImageViewResource(R.id.widget_skycon, widgetShowBean.getTodaySkyIconRes());
            // The temperature is turned into a string, converted to an int by StringUtils.toInt,
            // and given a degree sign.
            widgetView.setTextViewText(R.id.widget_temperature, StringUtils.toInt(widgetShowBean.temperature + "") + "°");
            widgetView.setTextViewText(R.id.tv_weather_quality, (widgetShowBean.getTodayAqi() + " " + widgetShowBean.getDescByAqi()));
            // The default city decides both the location marker and which name is shown as the
            // address.
            AttentionCityEntity entity = AttentionCityManager.getInstance().getDefaultCity();
            if (entity != null) {
                isLocationCity = entity.isPositionCity();
                if (isLocationCity) {//当前定位城市
                    widgetView.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {//非定位城市
                    widgetView.setViewVisibility(R.id.iv_location, View.GONE);
                }

                String detailAddress = entity.getDetailAddress();
                if (detailAddress != null) {
                    TextUtils.equals(detailAddress.trim(), "null");
                }

                // A positioned city shows its own city name. Any other default city shows the
                // bean's current display location.
                widgetView.setTextViewText(R.id.widget_address, isLocationCity ? entity.getCityName() : widgetShowBean.getCurrentShowLocation());
            }
            // Only a positioned city shows the bean's description. Otherwise the fixed prompt
            // stays, and applyWidgetUpdate makes it open the main screen.
            widgetView.setTextViewText(R.id.widget_pm_desc, !isLocationCity ? "查看未来15天预报" : widgetShowBean.description);
        }
    }

    /**
     * 4X2和5X2天气信息数据填充
     *
     * @param widgetView     插件Views
     * @param widgetClazz    插件实体
     * @param widgetShowBean 插件实时天气信息
     */
    private void fillX2Views(RemoteViews widgetView, AppWidgetShowBean widgetShowBean, Class widgetClazz) {
        // Placeholder path: the play, refresh and reminder views are hidden, and the four forecast
        // labels still receive dates so the row is not left blank.
        if (null == widgetShowBean) {
            Logger.d("snow", "==setAppWidgetX2Data===widgetShowBean=====null");
            widgetView.setTextViewText(R.id.widget_time, DateUtils.getCurrentTime());
            widgetView.setTextViewText(R.id.refresh_remind, buildRefreshRemind(widgetClazz.getSimpleName()));
            widgetView.setViewVisibility(R.id.play_ll, View.GONE);
            widgetView.setViewVisibility(R.id.refresh_remind, View.GONE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.GONE);
            // Day offsets are computed in int milliseconds before being added to the long
            // timestamp. The largest, 4 × 86,400,000 = 345,600,000, is well within the int range.
            widgetView.setTextViewText(R.id.widget_d2, DateUtils.formatDate(System.currentTimeMillis() + (24 * 60 * 60 * 1000)));
            widgetView.setTextViewText(R.id.widget_d3, DateUtils.formatDate(System.currentTimeMillis() + 2 * (24 * 60 * 60 * 1000)));
            widgetView.setTextViewText(R.id.widget_d4, DateUtils.formatDate(System.currentTimeMillis() + 3 * (24 * 60 * 60 * 1000)));
            widgetView.setTextViewText(R.id.widget_d5, DateUtils.formatDate(System.currentTimeMillis() + 4 * (24 * 60 * 60 * 1000)));
        } else {
            boolean isLocationCity = false;
            // play_ll is shown only on this path, which is where pushWidget4x2Update's
            // voice-broadcast click is usable.
            widgetView.setViewVisibility(R.id.play_ll, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_pb, View.GONE);
            Logger.d("snow", "===时时天气=====" + DateUtils.formatDate(System.currentTimeMillis() + 4 * (24 * 60 * 60 * 1000)));
            widgetView.setTextViewText(R.id.widget_time, DateUtils.getCurrentTime());

            widgetView.setTextViewText(R.id.refresh_remind, buildRefreshRemind(widgetClazz.getSimpleName()));
            widgetView.setTextViewText(R.id.widget_weather, widgetShowBean.getTodayWeather());
            widgetView.setTextViewText(R.id.widget_temperature, StringUtils.toInt(widgetShowBean.temperature + "") + "°");
            widgetView.setTextViewText(R.id.tv_weather_quality, (widgetShowBean.getTodayAqi() + " " + widgetShowBean.getDescByAqi()));
            widgetView.setImageViewResource(R.id.widget_skycon, widgetShowBean.getTodaySkyIconRes());
            widgetView.setImageViewResource(R.id.iv_weather_quality, widgetShowBean.getAirQualityResId());
            // Same location-marker rule as the X1 fill. isLocationCity set here also chooses the
            // address and the description below.
            AttentionCityEntity entity = AttentionCityManager.getInstance().getDefaultCity();
            if (entity != null) {
                isLocationCity = entity.isPositionCity();
                if (isLocationCity) {//当前定位城市
                    widgetView.setViewVisibility(R.id.iv_location, View.VISIBLE);

                } else {//非定位城市
                    widgetView.setViewVisibility(R.id.iv_location, View.GONE);
                }

                String detailAddress = entity.getDetailAddress();

                if (detailAddress != null) {
                    TextUtils.equals(detailAddress.trim(), "null");
                }

            }

            // cityName stays "" without a default city. isLocationCity is then false, so the
            // bean's location is shown and the empty string is never used.
            String cityName = "";
            AttentionCityEntity entity1 = AttentionCityManager.getInstance().getDefaultCity();
            if (entity1 != null) {
                cityName = entity1.getCityName();
            }

            widgetView.setTextViewText(R.id.widget_address, isLocationCity ? cityName : widgetShowBean.getCurrentShowLocation());
            widgetView.setTextViewText(R.id.widget_pm_desc, !isLocationCity ? "查看未来15天预报" : widgetShowBean.description);
            // Without future data, the four forecast cells keep whatever the layout declares.
            // Indexes 1–4 correspond to day 2 to day 5 and match the day indexes that
            // pushWidget4x2Update attaches to rel_sky_d2..d5.
            if (widgetShowBean.isHasFutureWeatherDate()) {
                // 2
                widgetView.setImageViewResource(R.id.widget_skycon_d2, widgetShowBean.getFutureSkySmallRes(1));
                widgetView.setTextViewText(R.id.widget_d2, widgetShowBean.getSecondDate());
                widgetView.setTextViewText(R.id.widget_temperature_d2, widgetShowBean.getFutureTemperatureDu(1));
                // 3
                widgetView.setImageViewResource(R.id.widget_skycon_d3, widgetShowBean.getFutureSkySmallRes(2));
                widgetView.setTextViewText(R.id.widget_d3, widgetShowBean.getThirdDate());
                widgetView.setTextViewText(R.id.widget_temperature_d3, widgetShowBean.getFutureTemperatureDu(2));
                // 4
                widgetView.setImageViewResource(R.id.widget_skycon_d4, widgetShowBean.getFutureSkySmallRes(3));
                widgetView.setTextViewText(R.id.widget_d4, widgetShowBean.getFourDate());
                widgetView.setTextViewText(R.id.widget_temperature_d4, widgetShowBean.getFutureTemperatureDu(3));
                // 5
                widgetView.setImageViewResource(R.id.widget_skycon_d5, widgetShowBean.getFutureSkySmallRes(4));
                widgetView.setTextViewText(R.id.widget_d5, widgetShowBean.getFiveDate());
                widgetView.setTextViewText(R.id.widget_temperature_d5, widgetShowBean.getFutureTemperatureDu(4));
            }
        }
    }

    /**
     * Changes only the voice icon of every placed instance of widgetClazz. A null class ends the
     * call, so ticks before startRefreshTimer has set a class do nothing.
     */
    private void updateVoiceIcon(Context context, int level, Class widgetClazz) {
        if (widgetClazz == null) {
            return;
        }
        int[] appWidgetIds2 = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClazz));
        // AppWidget5X2Receiver gets the 5X2 layout. Every other class, including the 4X2 receiver,
        // gets the 4X2 layout.
        RemoteViews widgetViews2 = new RemoteViews(context.getPackageName(), widgetClazz == AppWidget5X2Receiver.class ? WidgetLayouts.LAYOUT_5X2 : WidgetLayouts.LAYOUT_4X2);
        // Level 0 and any value other than 1 or 2 show the base laba frame.
        int res = R.mipmap.laba;
        if (level == 1) {
            res = R.mipmap.laba_one;
        } else if (level == 2) {
            res = R.mipmap.laba_two;
        }
        widgetViews2.setImageViewResource(R.id.iv_voice, res);
        // A partial update merges just iv_voice into the existing views, so the rest of the widget
        // is left as it is.
        AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds2, widgetViews2);
    }

    /**
     * Also refreshes the stored Context, then puts the icon back on frame 0 so the animation never
     * stops on an intermediate frame.
     */
    public void onRefreshTimerFinished(Context context) {
        appContext = context;
        updateVoiceIcon(context, 0, widgetProviderClass);

        if (refreshTimer != null) {
            // Clearing the flag before cancel allows the next startRefreshTimer call to start a
            // new run.
            isTimerRunning = false;
            refreshTimer.cancel();
        }
    }

    /**
     * Assigns the static target and Context through the instance. The target class changes even
     * when the timer is already running, and in that case the run is not restarted.
     */
    public void startRefreshTimer(Context context, Class widgetProviderClass) {
        this.widgetProviderClass = widgetProviderClass;
        this.appContext = context;
        refreshIntervalMs = 30 * 1000;

        if (!isTimerRunning) {
            if (refreshTimer != null) {
                refreshTimer.start();
                isTimerRunning = true;
            }
        }
    }

    /**
     * Picks the click target from the default city. A positioned city opens the rain screen with
     * no index; otherwise, including when there is no default city, the main screen opens at the
     * given index.
     */
    private PendingIntent createMainIntent(Context context, int index) {
        AttentionCityEntity entity = AttentionCityManager.getInstance().getDefaultCity();

        boolean isLocationCity = false;
        if (entity != null) {
            isLocationCity = entity.isPositionCity();
            if (isLocationCity) {//当前定位城市
                Intent intent = new Intent(context, DispatcherActivity.class);
                intent.putExtra(DispatcherActivity.KEY_SOURCE, DispatcherActivity.goToRainActivity);
                // The request code comes from six random digits, so different widgets and cells
                // get distinct PendingIntents, and FLAG_UPDATE_CURRENT does not overwrite another
                // cell's extras.
                return PendingIntent.getActivity(context, StringUtils.toInt(RandomNumberUtil.randomDigits(6) + ""), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        Intent intent = new Intent(context, DispatcherActivity.class);
        intent.putExtra(DispatcherActivity.KEY_SOURCE, DispatcherActivity.goToMainActivity);
        intent.putExtra(DispatcherActivity.KEY_INDEX, index);
        return PendingIntent.getActivity(context, StringUtils.toInt(RandomNumberUtil.randomDigits(6) + ""), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Always opens the main screen at the given index, without the positioned-city branch that
     * createMainIntent has. The forecast cells use it for indexes 1–4.
     */
    private PendingIntent createMainIndexIntent(Context context, int index) {
        Intent intent = new Intent(context, DispatcherActivity.class);
        intent.putExtra(DispatcherActivity.KEY_SOURCE, DispatcherActivity.goToMainActivity);
        intent.putExtra(DispatcherActivity.KEY_INDEX, index);
        return PendingIntent.getActivity(context, StringUtils.toInt(RandomNumberUtil.randomDigits(6) + ""), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * An explicit broadcast to the tapped widget's own receiver class, so that receiver handles
     * the play-voice action. It uses request code 0 and no extras.
     */
    private PendingIntent createPlayVoiceIntent(Context context, Class widgetClazz) {
        Intent intent = new Intent(context, widgetClazz);
        intent.setAction("android.appwidget.action.PLAYVOICEWEATHER");
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

    /**
     * An explicit broadcast to the widget's receiver with the refresh action. Because the intent
     * names the class, each widget type gets its own refresh PendingIntent.
     */
    private PendingIntent createRefreshIntent(Context context, Class<?> widgetClazz) {
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, widgetClazz)
                .setAction("android.appwidget.action.CLICKREFRESH"), 0);
        return refreshPendingIntent;
    }

    /**
     * Opens DispatcherActivity with the flash source key. A random request code keeps it apart
     * from the main-screen intents.
     */
    private PendingIntent createFlashIntent(Context context) {
        Intent intent = new Intent(context, DispatcherActivity.class);
        intent.putExtra(DispatcherActivity.KEY_SOURCE, DispatcherActivity.goToFlashActivty);
        return PendingIntent.getActivity(context, StringUtils.toInt(RandomNumberUtil.randomDigits(6) + ""), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 发往 4X2 插件的“更多天气”广播
     */
    private PendingIntent createMoreWeatherIntent(Context context) {
        // The receiver is fixed to AppWidget4X2Receiver whichever widget the view belongs to.
        Intent intent = new Intent(context, AppWidget4X2Receiver.class);
        intent.setAction("android.appwidget.action.CLICKMOREWEATHER");
        PendingIntent pending = PendingIntent.getBroadcast(context, 0,
                intent, 0);
        return pending;
    }

    /**
     * Builds the "last updated" text from a timestamp stored per widget class under
     * "widgetRefreshTimeKey" plus the simple class name.
     */
    private String buildRefreshRemind(String widgetClazz) {
        long lastRefreshTimestamp = KeepLiveStore.getLong("widgetRefreshTimeKey" + widgetClazz, 0);
        Logger.d("widget", "==refreshRemindMsg====存储时间==========" + widgetClazz);
        Logger.d("widget", "");

        // 存储时间为0，说明是第一次
        if (0 == lastRefreshTimestamp) {
            // The value written here is the same one used below, so the first call always yields
            // an offset of about 0 and the "just updated" text.
            lastRefreshTimestamp = System.currentTimeMillis();
            KeepLiveStore.putLong("widgetRefreshTimeKey" + widgetClazz, lastRefreshTimestamp);
        }

        final long timeOffset = System.currentTimeMillis() - lastRefreshTimestamp;
        // Whole minutes, truncated. For example, 119 s gives 1 and 210 s (3.5 min) gives 3.
        final int interval = (int) (timeOffset / 1000 / 60);

        // Minutes 0–1 read "just updated", 2–5 read "N minutes ago", and anything older shows the
        // formatted refresh time. For example, 3 gives "3分钟前更新".
        if (interval <= 1) {
            return "刚刚更新";
        } else if (interval <= 5) {
            return interval + "分钟前更新";
        } else {
            final String refreshedTime = DateUtils.formatTime(lastRefreshTimestamp);
            return refreshedTime + "更新";
        }

    }

    /**
     * Final step for the X1 widgets, to be called after the background and data have been set on
     * the same RemoteViews. updateAppWidget replaces each instance's whole view tree with exactly
     * what has been built.
     */
    private void applyWidgetUpdate(Context context, RemoteViews widgetViews, int[] appWidgetIds, Class widgetClazz) {
        // 日期
        String weekday = DateUtils.formatDate(System.currentTimeMillis()) + ' ' + DateUtils.getWeekday(System.currentTimeMillis());
        widgetViews.setTextViewText(R.id.widget_weekday, weekday);

        // 刷新逻辑
        PendingIntent refreshPI = createRefreshIntent(context, widgetClazz);
        widgetViews.setOnClickPendingIntent(R.id.refresh_ll, refreshPI);

        //进入主界面
        PendingIntent createMainIntent = createMainIntent(context, 0);
        widgetViews.setOnClickPendingIntent(R.id.widget_pm_desc, createMainIntent);

        PendingIntent createFlashIntent = createFlashIntent(context);
        widgetViews.setOnClickPendingIntent(R.id.widget_background, createFlashIntent);

        // Goes through the application Context to reach the AppWidgetManager.
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        appWidgetManager.updateAppWidget(appWidgetIds, widgetViews);
    }

    /**
     * Final step for both large sizes (updateLargeWidget passes 4X2 and 5X2 alike). It adds click
     * targets and pushes a full update, so the background and data must already be set.
     */
    private void pushWidget4x2Update(Context context, RemoteViews widgetViews, int[] appWidgetIds, Class widgetClazz) {
        // Defaults to true when the key is absent. applyLargeBackground reads the same key, so the
        // forecast row's visibility and the choice of background view follow one setting.
        boolean isDetailsWeather = KeepLiveStore.getBoolean("widget4x2_future_key", true);
        if (isDetailsWeather) {
            widgetViews.setViewVisibility(R.id.future_ll, View.VISIBLE);
            widgetViews.setViewVisibility(R.id.bottom_line, View.VISIBLE);
        } else {
            widgetViews.setViewVisibility(R.id.future_ll, View.GONE);
            widgetViews.setViewVisibility(R.id.bottom_line, View.GONE);
        }

        // 日期
        String weekday = DateUtils.formatDate(System.currentTimeMillis()) + ' ' + DateUtils.getWeekday(System.currentTimeMillis());
        widgetViews.setTextViewText(R.id.widget_weekday, weekday);

        // 刷新逻辑
        PendingIntent refreshPI = createRefreshIntent(context, widgetClazz);
        widgetViews.setOnClickPendingIntent(R.id.refresh_ll, refreshPI);
        // 语音
        PendingIntent voicePI = createPlayVoiceIntent(context, widgetClazz);
        widgetViews.setOnClickPendingIntent(R.id.play_ll, voicePI);

        // 小天气预报跳转
        PendingIntent createMainD2 = createMainIndexIntent(context, 1);
        widgetViews.setOnClickPendingIntent(R.id.rel_sky_d2, createMainD2);

        PendingIntent createMainD3 = createMainIndexIntent(context, 2);
        widgetViews.setOnClickPendingIntent(R.id.rel_sky_d3, createMainD3);

        PendingIntent createMainD4 = createMainIndexIntent(context, 3);
        widgetViews.setOnClickPendingIntent(R.id.rel_sky_d4, createMainD4);

        PendingIntent createMainD5 = createMainIndexIntent(context, 4);
        widgetViews.setOnClickPendingIntent(R.id.rel_sky_d5, createMainD5);

        //进入主界面
        PendingIntent createMainIntent = createMainIntent(context, 0);
        widgetViews.setOnClickPendingIntent(R.id.widget_pm_desc, createMainIntent);

        // 背景，点击进入 FlashActivity
        PendingIntent createFlashIntent = createFlashIntent(context);
        widgetViews.setOnClickPendingIntent(R.id.widget_background, createFlashIntent);

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        appWidgetManager.updateAppWidget(appWidgetIds, widgetViews);
    }

    /**
     * 更新小插件等
     *
     * @param context     上下文
     * @param alphaLevels 小插件透明度
     */
    public void updateSmallWidgets(Context context, float alphaLevels) {
        // Only widget types with placed instances are touched. A partial update replaces just the
        // background image and keeps the weather data already shown.
        Class smallWidget4x1 = AppWidget4X1Receiver.class;
        if (hasWidgetInstances(context, smallWidget4x1)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, smallWidget4x1));
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), WidgetLayouts.LAYOUT_4X1);
            // The float is truncated by the cast, so 69.9 becomes 69.
            applySmallBackground(context, widgetViews, (int) alphaLevels);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        }

        Class smallWidget5x1 = AppWidget5X1Receiver.class;
        if (hasWidgetInstances(context, smallWidget5x1)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, smallWidget5x1));
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), WidgetLayouts.LAYOUT_5X1);
            applySmallBackground(context, widgetViews, (int) alphaLevels);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        }
    }

    /**
     * 更新大插件等
     *
     * @param context     上下文
     * @param alphaLevels 大插件透明度
     */
    public void updateLargeWidgets(Context context, float alphaLevels) {
        // Same pattern as updateSmallWidgets, but applyLargeBackground also swaps which background
        // view is visible according to the stored forecast flag.
        Class largeWidget4x2 = AppWidget4X2Receiver.class;
        if (hasWidgetInstances(context, largeWidget4x2)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, largeWidget4x2));
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), WidgetLayouts.LAYOUT_4X2);
            applyLargeBackground(context, widgetViews, (int) alphaLevels);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        }

        Class largeWidget5x2 = AppWidget5X2Receiver.class;
        if (hasWidgetInstances(context, largeWidget5x2)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, largeWidget5x2));
            RemoteViews widgetViews = new RemoteViews(context.getPackageName(), WidgetLayouts.LAYOUT_5X2);
            applyLargeBackground(context, widgetViews, (int) alphaLevels);
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        }
    }

    public void refreshWidget4x1(Context context) {
        // 1. 获取实时天气信息
        final String widgetInfoStr = KeepLiveStore.getString("widget4x2_datainfo_key", "");
        AppWidgetShowBean widgetShowBean = GsonUtils.getInstance().fromJson(widgetInfoStr, AppWidgetShowBean.class);

        // updateSmallWidget checks again for placed instances, so calling this with no 4X1 widget
        // placed does nothing.
        updateSmallWidget(context, WidgetLayouts.LAYOUT_4X1, AppWidget4X1Receiver.class, widgetShowBean);
    }

    public void refreshWidget4x2(Context context) {
        // 1. 获取实时天气信息
        final String widgetInfoStr = KeepLiveStore.getString("widget4x2_datainfo_key", "");
        AppWidgetShowBean widgetShowBean = GsonUtils.getInstance().fromJson(widgetInfoStr, AppWidgetShowBean.class);

        // 2. 4X2插件
        updateLargeWidget(context, WidgetLayouts.LAYOUT_4X2, AppWidget4X2Receiver.class, widgetShowBean, true);
    }

    public void refreshWidget5x1(Context context) {
        // 1. 获取实时天气信息
        final String widgetInfoStr = KeepLiveStore.getString("widget4x2_datainfo_key", "");
        AppWidgetShowBean widgetShowBean = GsonUtils.getInstance().fromJson(widgetInfoStr, AppWidgetShowBean.class);

        updateSmallWidget(context, WidgetLayouts.LAYOUT_5X1, AppWidget5X1Receiver.class, widgetShowBean);
    }

    public void refreshWidget5x2(Context context) {
        // 1. 获取实时天气信息
        final String widgetInfoStr = KeepLiveStore.getString("widget4x2_datainfo_key", "");
        AppWidgetShowBean widgetShowBean = GsonUtils.getInstance().fromJson(widgetInfoStr, AppWidgetShowBean.class);

        // 2. 5X2插件
        updateLargeWidget(context, WidgetLayouts.LAYOUT_5X2, AppWidget5X2Receiver.class, widgetShowBean, true);
    }


    /**
     * 更新全部插件
     *
     * @param context    上下文
     * @param widgetName 插件名称
     */
    public void refreshWidgetsByType(Context context, String widgetName) {
        // A name matches only when at least one widget of that type is placed.
        Logger.d("snow", "====AppWidgetHelperTest======upDateAppWidgetData=====widgetType======" + widgetName);
        // An unknown or null name, or a named type with no placed widget, falls through to the
        // else branch. That branch refreshes every type that has instances; for example,
        // "widget4X1" with no 4X1 placed still refreshes any placed 4X2, 5X1 and 5X2 widgets.
        if ("widget4X1".equals(widgetName) && hasWidgetInstances(context, AppWidget4X1Receiver.class)) {
            refreshWidget4x1(context);
        } else if ("widget4X2".equals(widgetName) && hasWidgetInstances(context, AppWidget4X2Receiver.class)) {
            refreshWidget4x2(context);
        } else if ("widget5X1".equals(widgetName) && hasWidgetInstances(context, AppWidget5X1Receiver.class)) {
            refreshWidget5x1(context);
        } else if ("widget5X2".equals(widgetName) && hasWidgetInstances(context, AppWidget5X2Receiver.class)) {
            refreshWidget5x2(context);
        } else {
            // 1. 4X1小插件
            if (hasWidgetInstances(context, AppWidget4X1Receiver.class)) {
                refreshWidget4x1(context);
            }

            // 2. 4X2插件
            if (hasWidgetInstances(context, AppWidget4X2Receiver.class)) {
                refreshWidget4x2(context);
            }

            // 3. 5X1小插件
            if (hasWidgetInstances(context, AppWidget5X1Receiver.class)) {
                refreshWidget5x1(context);
            }

            if (hasWidgetInstances(context, AppWidget5X2Receiver.class)) {
                refreshWidget5x2(context);
            }

        }
    }

    /**
     * 插件是否存在
     *
     * @param context     上下文
     * @param widgetClazz 插件实体
     * @return 是否存在插件
     */
    public boolean hasWidgetInstances(Context context, Class widgetClazz) {
        // A null Context or class counts as no widgets, and so does a null or empty id array.
        if (context == null || widgetClazz == null) {
            return false;
        }
        final int[] appIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClazz));
        if (appIds == null || appIds.length <= 0) return false;

        return true;
    }

    /**
     * 显示刷新提示
     *
     * @param context
     * @param layoutId
     * @param widgetClazz
     */
    public void showLoading(Context context, int layoutId, Class widgetClazz) {
        // A null class ends the call before the analytics event, so nothing is tracked.
        if (widgetClazz == null) {
            return;
        }

        String widgetKey = widgetClazz.getSimpleName();
        // Records a refresh event keyed by the widget's simple class name.
        AnalyticsUtils.trackWidgetRefresh(widgetKey);

        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClazz));
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), layoutId);
        // Text comes from the string resource loading_refesh_remind. The refresh button is swapped
        // for the progress bar until fillX1Views/fillX2Views or showRefreshFailed swap them back.
        widgetViews.setTextViewText(R.id.refresh_remind, context.getResources().getString(R.string.loading_refesh_remind));
        widgetViews.setViewVisibility(R.id.refresh_button, View.GONE);
        widgetViews.setViewVisibility(R.id.refresh_pb, View.VISIBLE);


        // Both branches apply only the changed views, so the rest of each widget stays as it is.
        if (!TextUtils.equals(widgetClazz.getSimpleName(), AppWidget4X1Receiver.class.getSimpleName()) && !TextUtils.equals(widgetClazz.getSimpleName(), AppWidget5X1Receiver.class.getSimpleName())) {
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        } else {
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        }
    }

    /**
     * 显示刷新失败
     *
     * @param context
     * @param widgetType
     */
    public void showRefreshFailed(Context context, String widgetType) {
        // The 4X2 receiver and layout are the fallback when the type is unrecognised or no widget
        // of the named type is placed.
        Class widgetClazz = AppWidget4X2Receiver.class;
        int layoutId = WidgetLayouts.LAYOUT_4X2;

        if ("widget4X1".equals(widgetType) && hasWidgetInstances(context, AppWidget4X1Receiver.class)) {
            widgetClazz = AppWidget4X1Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_4X1;
        } else if ("widget4X2".equals(widgetType) && hasWidgetInstances(context, AppWidget4X2Receiver.class)) {
            widgetClazz = AppWidget4X2Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_4X2;
        } else if ("widget5X1".equals(widgetType) && hasWidgetInstances(context, AppWidget5X1Receiver.class)) {
            widgetClazz = AppWidget5X1Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_5X1;
        } else if ("widget5X2".equals(widgetType) && hasWidgetInstances(context, AppWidget5X2Receiver.class)) {
            widgetClazz = AppWidget5X2Receiver.class;
            layoutId = WidgetLayouts.LAYOUT_5X2;
        }

        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClazz));
        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), layoutId);
        // Undoes showLoading's swap by showing the failure text, restoring the refresh button and
        // hiding the progress bar.
        widgetViews.setTextViewText(R.id.refresh_remind, "刷新失败，请重试");
        widgetViews.setViewVisibility(R.id.refresh_button, View.VISIBLE);
        widgetViews.setViewVisibility(R.id.refresh_pb, View.GONE);

        if (!TextUtils.equals(widgetClazz.getSimpleName(), AppWidget4X1Receiver.class.getSimpleName()) && !TextUtils.equals(widgetClazz.getSimpleName(), AppWidget5X1Receiver.class.getSimpleName())) {
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        } else {
            AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetIds, widgetViews);
        }
    }

    /**
     * 小插件信息填充
     *
     * @param context          上下文
     * @param layoutId         布局id
     * @param widgetClass      插件实体
     * @param widgetShowBean   插件天气信息
     */
    public void updateSmallWidget(Context context, int layoutId, Class widgetClass, AppWidgetShowBean widgetShowBean) {
        // Ends the call when none are placed, so no background bitmap is built for an absent
        // widget.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            return;
        }

        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), layoutId);
        // The stored value is inverted before use. With the default 70, applySmallBackground
        // receives 30.
        int alpha = 100 - KeepLiveStore.getInt("widget_bg_alpha_x1", 70);
        // Order matters: background, then data, then applyWidgetUpdate's click targets and full
        // update all go into one RemoteViews, so a step skipped here is missing from the pushed
        // views.
        applySmallBackground(context, widgetViews, alpha);
        //填充x1插件的信息
        fillX1Views(widgetViews, widgetShowBean, widgetClass);
        //更新插件信息
        applyWidgetUpdate(context, widgetViews, appWidgetIds, widgetClass);
    }

    public void applySmallBackground(Context context, RemoteViews widgetViews, int alphaLevels) {
        // The background resource is loaded with the given alpha, then blurred with radius
        // argument 20, and placed in the small background view.
        Bitmap wallPaperBitmap = BitmapUtils3.loadWithAlpha(context, R.mipmap.bg_root_app_widget, alphaLevels);
        wallPaperBitmap = BitmapUtils3.blurBitmap(wallPaperBitmap, 20);
        widgetViews.setImageViewBitmap(R.id.root_imageview_small_bg, wallPaperBitmap);
    }

    /**
     * 大插件信息填充
     *
     * @param context          上下文
     * @param layoutId         布局id
     * @param widgetClass      插件实体
     * @param widgetShowBean   插件天气信息
     * @param isUpdateOvalPoint 是否更新背景透明度
     */
    public void updateLargeWidget(Context context, int layoutId, Class widgetClass, AppWidgetShowBean widgetShowBean, boolean isUpdateOvalPoint) {
        // Same early exit as updateSmallWidget when no instances of the class are placed.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, widgetClass));
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            return;
        }

        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), layoutId);
        //背景
        if (isUpdateOvalPoint) {
            // Uses its own "widget_bg_alpha" key with default 70, which gives 30. When
            // isUpdateOvalPoint is false, the pushed views carry no background bitmap at all.
            int alpha = 100 - KeepLiveStore.getInt("widget_bg_alpha", 70);
            applyLargeBackground(context, widgetViews, alpha);
        }
        // 数据
        fillX2Views(widgetViews, widgetShowBean, widgetClass);
        //更新插件信息
        pushWidget4x2Update(context, widgetViews, appWidgetIds, widgetClass);
    }

    public void applyLargeBackground(Context context, RemoteViews widgetViews, int alphaLevels) {
        // Both branches build the same blurred bitmap. The flag only chooses whether it goes into
        // the full-size root_imageview_bg or into root_imageview_small_bg, and the other view is
        // hidden.
        boolean isDetailsWeather = KeepLiveStore.getBoolean("widget4x2_future_key", true);
        if (isDetailsWeather) {
            Bitmap wallPaperBitmap = BitmapUtils3.loadWithAlpha(context, R.mipmap.bg_root_app_widget, alphaLevels);
            wallPaperBitmap = BitmapUtils3.blurBitmap(wallPaperBitmap, 20);
            widgetViews.setImageViewBitmap(R.id.root_imageview_bg, wallPaperBitmap);
            widgetViews.setViewVisibility(R.id.root_imageview_bg, View.VISIBLE);
            widgetViews.setViewVisibility(R.id.root_imageview_small_bg, View.GONE);
        } else {
            Bitmap bitmap = BitmapUtils3.loadWithAlpha(context, R.mipmap.bg_root_app_widget, alphaLevels);
            bitmap = BitmapUtils3.blurBitmap(bitmap, 20);
            widgetViews.setViewVisibility(R.id.root_imageview_bg, View.GONE);
            widgetViews.setViewVisibility(R.id.root_imageview_small_bg, View.VISIBLE);
            widgetViews.setImageViewBitmap(R.id.root_imageview_small_bg, bitmap);
        }
    }
}
