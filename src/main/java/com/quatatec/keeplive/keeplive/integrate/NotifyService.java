/*
 * Host-provided ARouter service that shows, updates and hides the persistent notification;
 * showNotify reports failure through a NotifyListener.
 */
package com.quatatec.keeplive.keeplive.integrate;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 宿主提供的常驻天气通知（/show/notification）
 */
public interface NotifyService extends IProvider {
    void showNotify(Context context, NotifyListener listener);

    void updateNotification(Context context);

    void hideNotification();
}
