/*
 * Reports whether the device has a connected active network, returning false when any lookup along
 * the way gives nothing.
 */
package com.quatatec.news.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    /** 当前是否有可用网络 */
    public static boolean isNetworkActive(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager or no active network falls through to false rather than
        // throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
