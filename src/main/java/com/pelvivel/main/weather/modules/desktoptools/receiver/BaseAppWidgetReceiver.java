package com.pelvivel.main.weather.modules.desktoptools.receiver;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.main.weather.modules.desktoptools.act.DispatcherActivity;
import com.weather.main.service.WeatherMainService;

import unnamed.WeatherWidgetHelper;

/**
 * A home-screen weather widget. WeatherWidgetHelper draws it from the stored widget data, which the
 * main service keeps to the default city's weather; a tap on refresh shows the loading state and
 * asks the server again, a tap on the voice plays the voice forecast on the main screen (its icon
 * animating), a tap on "more weather" opens the main screen.
 */
public abstract class BaseAppWidgetReceiver extends AppWidgetProvider {
    public static final String ACTION_CLICK_REFRESH = "android.appwidget.action.CLICKREFRESH";
    public static final String ACTION_PLAY_VOICE = "android.appwidget.action.PLAYVOICEWEATHER";
    public static final String ACTION_MORE_WEATHER = "android.appwidget.action.CLICKMOREWEATHER";

    /** The widget's layout (WidgetLayouts). */
    public abstract int getLayoutId();

    /** Draws this kind of widget from the stored data. */
    public abstract void refresh(Context context);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        refresh(context);
        mainService().firstAddWidgetRequest((Application) context.getApplicationContext());
    }

    private static WeatherMainService mainService() {
        return ARouter.getInstance().navigation(WeatherMainService.class);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String action = intent == null ? null : intent.getAction();
        if (ACTION_CLICK_REFRESH.equals(action)) {
            WeatherWidgetHelper.getInstance().showLoading(context, getLayoutId(), getClass());
            mainService().requestAPiData(context);
        } else if (ACTION_PLAY_VOICE.equals(action) || ACTION_MORE_WEATHER.equals(action)) {
            boolean voice = ACTION_PLAY_VOICE.equals(action);
            if (voice) {
                WeatherWidgetHelper.getInstance().startRefreshTimer(context.getApplicationContext(), getClass());
            }
            Intent main = new Intent(context, DispatcherActivity.class);
            main.putExtra(DispatcherActivity.KEY_SOURCE, voice ? DispatcherActivity.goToPlayVoice : DispatcherActivity.goToMainActivity);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(main);
        }
    }
}
