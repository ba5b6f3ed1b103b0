/*
 * Forwards each push callback (command results, messages, notifications and notification clicks)
 * to a PushReceiverDelegate found through ARouter. If no delegate is found, every callback is
 * silently dropped.
 */
package com.comm.push

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.pushservice.bean.PushCommand
import com.quatatec.pushservice.bean.PushMsg
import com.quatatec.pushservice.service.PushReceiverDelegate

object PushReceiverServer {
    /**
     * The lookup runs once, on the first forwarded callback. Its result, null included, is kept
     * for all later calls.
     */
    private val pushServerDelegate by lazy {
        ARouter.getInstance().navigation(PushReceiverDelegate::class.java)
    }

    fun onCommandResult(context: Context, msg: PushCommand?) {
        pushServerDelegate?.onCommandResult(context, msg)
    }

    fun onReceiveMessage(context: Context, msg: PushMsg?) {
        pushServerDelegate?.onReceiveMessage(context, msg)
    }

    fun onReceiveNotification(context: Context, msg: PushMsg?) {
        pushServerDelegate?.onReceiveNotification(context, msg)
    }

    fun onReceiveNotificationClick(context: Context, msg: PushMsg?) {
        pushServerDelegate?.onReceiveNotificationClick(context, msg)
    }
}
