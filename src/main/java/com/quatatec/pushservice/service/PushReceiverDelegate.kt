/*
 * Host-side contract, resolved through ARouter, that receives push events: custom messages, shown
 * notifications, notification taps and command results. Every parameter is nullable, so
 * implementations must accept a null context or payload.
 */
package com.quatatec.pushservice.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.pushservice.bean.PushCommand
import com.quatatec.pushservice.bean.PushMsg

/**
 * 宿主处理收到的推送
 */
interface PushReceiverDelegate : IProvider {
    fun onReceiveMessage(context: Context?, customMessage: PushMsg?)

    fun onReceiveNotification(context: Context?, message: PushMsg?)

    fun onReceiveNotificationClick(context: Context?, message: PushMsg?)

    fun onCommandResult(context: Context?, cmd: PushCommand?)
}
