/*
 * Sends one keep-alive event, chosen by the type constants, to every callback in KeepAliveConfig.
 */
package com.quatatec.keeplive.keeplive.utils;

import android.content.Context;
import android.content.Intent;

import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

public class KeepAliveUtils {
    public static final int TYPE_LOCK_STATE = 0;
    public static final int TYPE_RUNNING = 1;
    public static final int TYPE_STOP = 2;

    /**
     * 通知所有回调：0 锁屏等广播（action、intent），1 服务运行，2 服务停止
     */
    public static void setListCallBack(Context context, int type, String action, Intent intent) {
        for (KeepLiveCallback callback : KeepAliveConfig.callBack) {
            // Each callback gets its own try, so one that throws does not stop the rest from being
            // notified.
            try {
                switch (type) {
                    case TYPE_LOCK_STATE:
                        // action and intent are passed on only for the lock-state type; the
                        // running and stop types ignore them.
                        callback.lockStateCallback(context, action, intent);
                        break;
                    case TYPE_RUNNING:
                        callback.onRuning();
                        break;
                    case TYPE_STOP:
                        callback.onStop();
                        break;
                    // An unknown type, for example 3, calls nothing on any callback.
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
