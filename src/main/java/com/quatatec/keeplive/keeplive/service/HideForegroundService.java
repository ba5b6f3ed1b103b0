/*
 * Runs as a started, unbound service that stops itself about two seconds after each start, using
 * one lazily created Handler whose pending callbacks are cleared on destroy.
 */
package com.quatatec.keeplive.keeplive.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class HideForegroundService extends Service {
    public Handler mHandler;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(mHandler == null){
            mHandler = new Handler();
        }

        // Each start queues its own stop, and the first one to run ends the service.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopSelf();
            }
        },2000);
        return Service.START_NOT_STICKY;
    }
}
