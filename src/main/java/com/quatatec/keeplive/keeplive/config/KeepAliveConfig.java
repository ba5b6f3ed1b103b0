/*
 * Static switches and the shared callback list, read and written across the keep-alive module;
 * XNKeepAliveManager sets them.
 */
package com.quatatec.keeplive.keeplive.config;

import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 保活配置
 */
public class KeepAliveConfig {
    /** 不再使用前台通知 + 双进程的保活方式 */
    public static boolean isUserNewKeepAlive = false;
    /** 1 表示保活服务已在运行 */
    public static int runMode = 0;
    /** 监听锁屏、电量等广播 */
    public static boolean isUserLock = false;
    /** 每分钟由定时器回调 timeTick */
    public static boolean mIsOpenTimeTick = false;
    /** 每分钟由 TIME_TICK 广播回调 timeTick（mIsOpenTimeTick 关闭时） */
    public static boolean mIsOpenTimeTickRece = false;
    /**
     * Copy-on-write, so a loop over the list sees a snapshot, and additions made during iteration
     * do not throw.
     */
    public static List<KeepLiveCallback> callBack = new CopyOnWriteArrayList<>();
}
