package com.comm.push.log;

import unnamed.Logger;

/** Logging of the push module, under the tag "push". */
public class LogUtils {
    public static final String TAG = "push";

    public static void d(String msg) {
        Logger.d(TAG, msg);
    }

    public static void e(String msg) {
        Logger.error(TAG, msg);
    }
}
