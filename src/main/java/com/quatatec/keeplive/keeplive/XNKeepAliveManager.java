/*
 * Entry point for the keep-alive module: a singleton created from the first Application it
 * receives. Its setters write static flags and the callback list in KeepAliveConfig, and each
 * returns this so calls can be chained. startWork starts LocalService, and stopWork unbinds it and
 * resets runMode to 0. updateNotify restarts the service only while runMode is 1.
 */
package com.quatatec.keeplive.keeplive;

import android.app.Application;
import android.content.Context;

import com.quatatec.keeplive.keeplive.config.KeepAliveConfig;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;
import com.quatatec.keeplive.keeplive.service.LocalService;

/**
 * 保活入口：配置回调和开关，启动、停止保活服务，刷新常驻通知
 */
public class XNKeepAliveManager {
    private static volatile XNKeepAliveManager sInstance;
    private final Application mApplication;

    private XNKeepAliveManager(Application application) {
        mApplication = application;
    }

    /**
     * Double-checked locking on a volatile field. Later calls ignore their argument and return the
     * first instance.
     */
    public static XNKeepAliveManager getInstance(Application application) {
        if (sInstance == null) {
            synchronized (XNKeepAliveManager.class) {
                if (sInstance == null) {
                    sInstance = new XNKeepAliveManager(application);
                }
            }
        }
        return sInstance;
    }

    public XNKeepAliveManager setLockActivityCallBack(KeepLiveCallback callback) {
        // Skips null and any callback already in the list, as judged by equals, so the same
        // listener is not notified twice.
        if (callback != null && !KeepAliveConfig.callBack.contains(callback)) {
            KeepAliveConfig.callBack.add(callback);
        }
        return this;
    }

    public XNKeepAliveManager setIsOpenTimeTick(boolean open) {
        KeepAliveConfig.mIsOpenTimeTick = open;
        return this;
    }

    public XNKeepAliveManager isUserLockActivity(boolean userLock) {
        KeepAliveConfig.isUserLock = userLock;
        return this;
    }

    /**
     * @param startWork 是否立即启动保活服务
     */
    public void init(Application application, boolean startWork) {
        // The application argument is used only as the start context; when startWork is false
        // nothing happens.
        if (startWork) {
            startWork(application);
        }
    }

    public void startWork(Context context) {
        // A null context falls back to the Application given at creation.
        LocalService.start(context != null ? context : mApplication);
    }

    public void stopWork(Context context) {
        LocalService.unbindService(context != null ? context : mApplication);
        KeepAliveConfig.runMode = 0;
    }

    /**
     * 保活服务运行时再次启动它，onStartCommand 会刷新通知
     */
    public void updateNotify(Context context) {
        if (KeepAliveConfig.runMode == 1) {
            startWork(context);
        }
    }
}
