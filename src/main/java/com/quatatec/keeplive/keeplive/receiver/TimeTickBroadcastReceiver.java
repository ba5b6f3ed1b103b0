/*
 * Forwards each ACTION_TIME_TICK broadcast to every registered keep-alive callback, passing all of
 * them one timestamp taken once per broadcast.
 */
package com.quatatec.keeplive.keeplive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

import java.util.Date;

/**
 * 分钟广播，转给各保活回调的 timeTick
 */
public class TimeTickBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored, so registering this receiver for more
        // actions has no effect.
        if (intent == null || !Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        Date now = new Date();
        for (KeepLiveCallback callback : KeepAliveConfig.callBack) {
            callback.timeTick(context, now);
        }
    }
}
