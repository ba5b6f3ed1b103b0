// Stand-in for the Umeng common SDK (UMConfigure). The served com.umeng.umsdk:common AAR holds
// Dalvik-only bytecode that the JVM's verifier rejects, so it cannot run on this host. This keeps
// the keys and flags the app sets; no statistics leave the device.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static final String TAG = "UMConfigure";
    private static boolean logEnabled;
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
        if (logEnabled) {
            Log.d(TAG, "init " + appKey + " channel " + channel + " device " + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
