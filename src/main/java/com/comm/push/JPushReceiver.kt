package com.comm.push

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.quatatec.pushservice.bean.PushCommand
import com.quatatec.pushservice.bean.PushMsg
import org.json.JSONException
import org.json.JSONObject

/**
 * JPush's deliveries (declared in the manifest for the SDK's broadcasts): each message, notification,
 * notification tap and command result becomes a PushMsg or PushCommand for PushReceiverServer. A
 * message's extras (a JSON object) are its extraMsg and its keyValue pairs.
 */
class JPushReceiver : JPushMessageReceiver() {
    override fun onMessage(context: Context, message: CustomMessage) {
        PushReceiverServer.onReceiveMessage(context, pushMsg(message.title, message.message, null, message.extra))
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        PushReceiverServer.onReceiveNotification(context, pushMsg(message))
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        PushReceiverServer.onReceiveNotificationClick(context, pushMsg(message))
    }

    override fun onAliasOperatorResult(context: Context, message: JPushMessage) {
        // An alias result without an alias is that of its deletion.
        if (message.alias == null) {
            PushReceiverServer.onCommandResult(context, PushCommand(TYPE_DELETE_ALIAS, resultCode(message)))
        }
    }

    override fun onTagOperatorResult(context: Context, message: JPushMessage) {
        PushReceiverServer.onCommandResult(context, PushCommand(TYPE_SET_TAGS, resultCode(message)))
    }

    private fun pushMsg(message: NotificationMessage) = pushMsg(
        message.notificationTitle, message.notificationContent, message.notificationContent, message.notificationExtras
    )

    private fun pushMsg(title: String?, content: String?, alert: String?, extra: String?) =
        PushMsg(GeekPush.PLATFORM_JPUSH, title, content, alert, extra, keyValue(extra))

    private fun keyValue(extra: String?): Map<String, Any?>? {
        if (extra.isNullOrEmpty()) return null
        return try {
            val json = JSONObject(extra)
            json.keys().asSequence().associateWith { json.getString(it) }
        } catch (e: JSONException) {
            null
        }
    }

    /** JPush's error code 0 is the push module's result 200. */
    private fun resultCode(message: JPushMessage) = if (message.errorCode == 0) 200 else message.errorCode

    companion object {
        const val TYPE_SET_TAGS = 2020
        const val TYPE_DELETE_ALIAS = 2022
    }
}
