/*
 * Listener for keep-alive events. Only onRuning and onStop must be implemented; the other methods
 * default to static methods of KeepLiveCallbackDefaults.
 */
package com.quatatec.keeplive.keeplive.integrate;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

import unnamed.KeepLiveCallbackDefaults;

/**
 * 保活服务的回调
 */
public interface KeepLiveCallback {
    /** 锁屏、亮屏、解锁、电量、充电广播 */
    default void lockStateCallback(Context context, String action, Intent intent) {
        // KeepAliveUtils calls this variant, the one with a context, for lock-state events.
        KeepLiveCallbackDefaults.$default$lockStateCallback(this, context, action, intent);
    }

    default void lockStateCallback(String action, Intent intent) {
        KeepLiveCallbackDefaults.$default$lockStateCallback(this, action, intent);
    }

    /** 服务开始运行 */
    void onRuning();

    /** 服务停止 */
    void onStop();

    /** 每分钟一次 */
    default void timeTick(Context context, Date now) {
        KeepLiveCallbackDefaults.$default$timeTick(this, context, now);
    }
}
