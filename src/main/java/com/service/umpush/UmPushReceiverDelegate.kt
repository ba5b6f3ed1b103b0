/*
 * ARouter provider that builds a notification from a push message; returning null makes the SDK
 * use its default.
 */
package com.service.umpush

import android.app.Notification
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.UmPushMessage

interface UmPushReceiverDelegate:IProvider {

    fun getNotification(context: Context, uMessage: UmPushMessage): Notification?
}
