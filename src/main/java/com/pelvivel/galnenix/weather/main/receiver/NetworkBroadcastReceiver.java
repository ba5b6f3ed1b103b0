/*
 * Turns connectivity broadcasts into a single network-up flag for a NetworkCallback. Broadcasts
 * with another action, a null intent, or no callback set are dropped. Otherwise the current state
 * from NetworkUtils is passed on, so several broadcasts in a row may report the same value.
 */
package com.pelvivel.galnenix.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import unnamed.NetworkCallback;
import unnamed.NetworkUtils;

/**
 * Connectivity changes, registered by HomeMainFragment; hands on whether the network is up.
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {
    public NetworkCallback mNetworkCallback;

    public void setNetworkCallback(NetworkCallback callback) {
        this.mNetworkCallback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mNetworkCallback == null || intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        mNetworkCallback.onNetworkChanged(NetworkUtils.isNetworkAvailable(context));
    }
}
