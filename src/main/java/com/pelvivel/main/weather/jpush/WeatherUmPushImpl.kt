/*
 * Is found by ARouter at the path UmPushService looks up, and turns a raw push payload into an app
 * notification. The JSON payload is read into an UmPushMessage with GsonUtils. Its body title and
 * content go into a PushMsg, and PushNotificationHelper builds the Notification after being
 * initialized with the context.
 */
package com.pelvivel.main.weather.jpush

import android.app.Notification
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.umpush.UmPushReceiverDelegate
import com.quatatec.pushservice.bean.PushMsg
import unnamed.GsonUtils
import unnamed.PushNotificationHelper
import unnamed.UmPushMessage

@Route(path = "/mainUm/umpushReceiver")
class WeatherUmPushImpl : UmPushReceiverDelegate {
    override fun init(context: Context?) {
    }

    val TAG = "umeng_push";


    // 解析友盟消息体，构建自定义通知
    override fun getNotification(context: Context, uMessage: UmPushMessage): Notification? {
        PushNotificationHelper.getInstance().initialize(context)
        val umengMessage = GsonUtils.getInstance().fromJson(uMessage.payload, UmPushMessage::class.java)

        val pushMsg = PushMsg(
                7,
                umengMessage.body().title,
                umengMessage.body().content, umengMessage.body().content, "", null)
        return PushNotificationHelper.getInstance().buildNotification(pushMsg)
    }
}
