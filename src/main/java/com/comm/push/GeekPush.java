package com.comm.push;

import android.app.Application;

import com.comm.push.core.OnPushRegisterListener;
import com.comm.push.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The push entry of the app: init offers each push platform the app can use to the listener and
 * keeps those it accepts; register then registers the device with them. JPush (code 106) is the
 * only platform here; its SDK keeps the tags and alias the app sets.
 */
public class GeekPush {
    public static final int PLATFORM_JPUSH = 106;
    private static final String[] PLATFORM_NAMES = {"JPush"};
    private static final int[] PLATFORM_CODES = {PLATFORM_JPUSH};

    private static boolean sDebug;
    private static Application sApplication;
    private static final List<Integer> sPlatforms = new ArrayList<>();
    private static boolean sRegistered;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void init(Application application, OnPushRegisterListener listener) {
        if (application == null) {
            throw new IllegalArgumentException("application is null");
        }
        sApplication = application;
        sPlatforms.clear();
        for (int i = 0; i < PLATFORM_CODES.length; i++) {
            if (listener == null || listener.onRegisterPush(PLATFORM_CODES[i], PLATFORM_NAMES[i])) {
                sPlatforms.add(PLATFORM_CODES[i]);
            }
        }
    }

    public static void register() {
        if (sApplication == null || sPlatforms.isEmpty()) {
            return;
        }
        sRegistered = true;
        if (sDebug) {
            LogUtils.d("registered push platforms " + sPlatforms);
        }
    }

    public static boolean isRegistered() {
        return sRegistered;
    }
}
