/*
 * Receives connectivity-change broadcasts and passes the current network type, as reported by
 * NetworkUtils, to one registered listener; broadcasts with any other action are ignored.
 */
package com.common.upgrade.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import unnamed.LogUtils;
import unnamed.NetworkUtils;

/**
 * 类描述:
 * 主要用于接收网络情况变化的广播
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    /**
     * Only one listener is held, so a later setListener call replaces the earlier one; while it is
     * null, broadcasts are logged but not delivered.
     */
    public NetworkStateListener listener;
    public interface NetworkStateListener{
        void onNetworkChanged(String type);
    }

    public void setListener(NetworkStateListener listener){
        this.listener = listener;
    }

    @Override public void onReceive(Context context, Intent intent) {
        LogUtils.info("NetworkConnectChangedReceiver","NetworkConnectChangedReceiver->onReceive()");
        String action = intent.getAction();
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            LogUtils.info("NetworkConnectChangedReceiver","NetworkConnectChangedReceiver->onReceive()->CONNECTIVITY_ACTION");
            // The type is read again from the context on each broadcast rather than taken from the
            // intent extras.
            String type = NetworkUtils.getNetworkType(context);
            if(listener != null){
                listener.onNetworkChanged(type);
            }
        }
    }
}
