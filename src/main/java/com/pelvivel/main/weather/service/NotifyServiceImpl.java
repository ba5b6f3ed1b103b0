package com.pelvivel.main.weather.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.keeplive.keeplive.integrate.NotifyListener;
import com.quatatec.keeplive.keeplive.integrate.NotifyService;

import unnamed.ConfigCacheUtils;
import unnamed.SharedPrefs;
import unnamed.StatusNotifier;

/**
 * 保活服务的常驻天气通知：保活服务（LocalService）的前台通知显示首页最近缓存的默认城市实时天气。
 * It goes when the service ends, and leaves the notification the home shows itself alone.
 */
@Route(path = "/show/notification")
public class NotifyServiceImpl implements NotifyService {
    /** The id of LocalService's foreground notification. */
    public static final int FOREGROUND_ID = 8888;

    private Service mService;

    @Override
    public void init(Context context) {
    }

    @Override
    public void showNotify(Context context, NotifyListener listener) {
        try {
            mService = (Service) context;
            updateNotification(context);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.notifyFail();
            }
        }
    }

    @Override
    public void updateNotification(Context context) {
        // The user's notification switch (settings tab) turns the weather off here too.
        if (!SharedPrefs.getInstance().getBoolean("statusNotifySwitchKey", true)) {
            return;
        }
        if (StatusNotifier.getInstance().isNeedInit()) {
            StatusNotifier.getInstance().init(context);
        }
        String areaCode = ConfigCacheUtils.getLastAreaCode();
        String json = TextUtils.isEmpty(areaCode) ? null : ConfigCacheUtils.getRealTimeJson(areaCode);
        if (!TextUtils.isEmpty(json)) {
            RealTimeWeatherBean weather = new Gson().fromJson(json, RealTimeWeatherBean.class);
            if (TextUtils.isEmpty(weather.cityName)) {
                // Not every real-time payload names its city; the home caches the default city's name beside it.
                weather.cityName = ConfigCacheUtils.getPrefs().getString("city_name", null);
            }
            StatusNotifier.getInstance().update(weather);
        }
        Notification notification = StatusNotifier.getInstance().build();
        if (notification != null) {
            ((Service) context).startForeground(FOREGROUND_ID, notification);
        }
    }

    @Override
    public void hideNotification() {
        if (mService != null) {
            mService.stopForeground(true);
            mService = null;
        }
    }
}
