/*
 * Loads, once and lazily, the receiver registered at "/mainUm/umpushReceiver" through ARouter and
 * returns its notification. It returns null when no receiver is found or the receiver returns
 * none.
 */
package com.norbero.umpush

import android.app.Notification
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.umpush.UmPushReceiverDelegate
import unnamed.UmPushMessage

object UmPushService {

    // 通过路由获取通知的接收实现
    private val umPushReceiverDelegate: UmPushReceiverDelegate? by lazy {
        ARouter.getInstance()
                .build("/mainUm/umpushReceiver")
                .navigation() as? UmPushReceiverDelegate
    }


    fun getNotification(context: Context, uMessage: UmPushMessage): Notification? {
        return umPushReceiverDelegate?.getNotification(context, uMessage)
    }
}
