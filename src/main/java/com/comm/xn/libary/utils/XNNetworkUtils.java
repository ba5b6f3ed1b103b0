/*
 * Reports whether the phone has a working connection and what kind it is, reading the active
 * NetworkInfo that activeInfo gets from the ConnectivityManager. The Context-taking checks all end
 * in isNetworkAvailable, while isNetworkConnected() and getNetworkType() take their context from
 * AppManager2. getNetworkType sorts the connection into none, wifi, a mobile generation or
 * unknown, and the shared TypeReader turns that result into its lowercase label. Nothing is
 * cached, so each call reads the current network state again.
 */
package com.comm.xn.libary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import unnamed.AppManager2;

/**
 * Network state of the phone. The methods without a Context use the application's. getInstance()
 * gives the network type as text (getNetworkType()), while the static getNetworkType() gives it as
 * a NetworkType.
 */
public class XNNetworkUtils {

    /**
     * Each constant carries the lowercase label that TypeReader hands out, so these values are
     * what request headers and reports see.
     */
    public enum NetworkType {
        NETWORK_WIFI("wifi"),
        NETWORK_5G("5g"),
        NETWORK_4G("4g"),
        NETWORK_3G("3g"),
        NETWORK_2G("2g"),
        NETWORK_UNKNOWN("unknown"),
        NETWORK_NO("none");

        private final String value;

        NetworkType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The network type as text, for request headers and reports. */
    public static class TypeReader {
        /**
         * Classifies the network again on every call; there is no stored result.
         */
        public String getNetworkType() {
            return XNNetworkUtils.getNetworkType().getValue();
        }
    }

    private static final TypeReader READER = new TypeReader();

    public static TypeReader getInstance() {
        return READER;
    }

    /**
     * Null when there is no context or no ConnectivityManager, and callers treat that the same as
     * having no network.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        // Both flags must hold, so a network that is available but still connecting counts as not
        // available.
        return info != null && info.isAvailable() && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable(AppManager2.getInstance().getContext());
    }

    /**
     * Decides in order: not connected gives none, wifi gives wifi, any non-mobile type gives
     * unknown, and otherwise the mobile subtype picks the generation.
     */
    public static NetworkType getNetworkType() {
        NetworkInfo info = activeInfo(AppManager2.getInstance().getContext());
        // A null info (no context or no active network) and a disconnected one both give
        // NETWORK_NO, whose label is "none".
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_5G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NetworkType.NETWORK_UNKNOWN;
            // Every mobile subtype not listed above counts as 3G; for example, a connection
            // reporting NETWORK_TYPE_HSPA returns "3g".
            default:
                return NetworkType.NETWORK_3G;
        }
    }
}
