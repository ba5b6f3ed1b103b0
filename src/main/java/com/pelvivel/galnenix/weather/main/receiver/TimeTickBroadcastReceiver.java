package com.pelvivel.galnenix.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.galnenix.weather.main.event.WeatherEvent;

import java.util.Calendar;

import org.simple.eventbus.EventBus;

/**
 * Minute ticks, registered by HomeMainFragment. When the day has changed since the last update
 * (updateTime, or the previous tick) it posts a WeatherEvent so the day lists are rebuilt.
 */
public class TimeTickBroadcastReceiver extends BroadcastReceiver {
    public long mLastTime = System.currentTimeMillis();

    public void updateTime() {
        mLastTime = System.currentTimeMillis();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        long now = System.currentTimeMillis();
        boolean dayChanged = dayOf(now) != dayOf(mLastTime);
        mLastTime = now;
        if (dayChanged) {
            EventBus.getDefault().post(new WeatherEvent());
        }
    }

    private static int dayOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }
}
