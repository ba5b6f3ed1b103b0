/*
 * Keeps one network-change receiver for the update module and ties it to the application context.
 * When the connection comes back, the receiver's listener asks UpgradeManager to resume a download
 * the user chose but that has not finished. register and unregister share the one mReceiver field,
 * so repeated calls do nothing until the matching opposite call.
 */
package com.common.upgrade;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.common.upgrade.receivers.NetworkConnectChangedReceiver;

import unnamed.LogUtils;

/** Registers the network-change receiver of the update module while the main screen lives. */
public class NetChangeReceiverHelper {
    private static final NetChangeReceiverHelper INSTANCE = new NetChangeReceiverHelper();
    /**
     * Non-null exactly while registered; register uses it to skip a second registration and
     * unregister uses it to skip an unregistered one.
     */
    private NetworkConnectChangedReceiver mReceiver;

    public static NetChangeReceiverHelper getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        if (context == null || mReceiver != null) {
            return;
        }
        mReceiver = new NetworkConnectChangedReceiver();
        mReceiver.setListener(type -> {
            LogUtils.info("NetChangeReceiverHelper", "network now " + type);
            // Any type other than "NoNetwork" counts as a connection, and resumeDownloadIfPending
            // decides whether anything needs restarting.
            if (!"NoNetwork".equals(type)) {
                UpgradeManager.getInstance().resumeDownloadIfPending();
            }
        });
        // Registered on the application context, the same context unregister uses, so the pair
        // matches whatever Context the caller passes.
        context.getApplicationContext().registerReceiver(mReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister(Context context) {
        if (context == null || mReceiver == null) {
            return;
        }
        // Unregistering a receiver the system does not hold throws IllegalArgumentException; it is
        // caught so that mReceiver is still cleared and a later register can run.
        try {
            context.getApplicationContext().unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        mReceiver = null;
    }
}
