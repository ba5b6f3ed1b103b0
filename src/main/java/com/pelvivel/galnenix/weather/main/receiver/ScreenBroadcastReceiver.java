/*
 * Dispatches screen broadcasts to the ScreenCallback set through setScreenCallback, and drops
 * every broadcast until one is set.
 */
package com.pelvivel.galnenix.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ScreenCallback;

/**
 * Screen off/on and unlock, registered by HomeMainFragment. onScreenChanged(true) means the screen went off.
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {
    public ScreenCallback mScreenCallback;

    public void setScreenCallback(ScreenCallback callback) {
        this.mScreenCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mScreenCallback == null || intent == null) {
            return;
        }
        // Screen on and user present are separate actions, so each one gets its own call. Any
        // other action falls through with no call.
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            mScreenCallback.onScreenChanged(true);
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            mScreenCallback.onScreenChanged(false);
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            mScreenCallback.onUserPresent();
        }
    }
}
