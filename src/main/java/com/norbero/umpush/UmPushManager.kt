/*
 * Connects the app to the Umeng push SDK through the shared PushAgent. preInit sets up the ACCS
 * channel with the Umeng key and secret under the "default" tag. init points the SDK at the app's
 * package, installs the message and click handlers, then registers the device and passes the token
 * or error to an optional callback. Notification building goes to UmPushService, and the SDK's own
 * notification is used when that returns null.
 */
package com.norbero.umpush

import android.app.Notification
import android.content.Context
import com.taobao.accs.ACCSClient
import com.taobao.accs.AccsClientConfig
import com.taobao.agoo.TaobaoRegister
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage
import unnamed.UmPushConfig
import unnamed.UmPushMessage

/**
 * 友盟
 */
object UmPushManager {

    const val TAG = "umeng_push";

    /**
     * Sets up the PushAgent for this context with a display limit, a message handler and a click
     * handler; only init calls it, before register.
     */
    private fun pushAdvancedFunction(cxt: Context) {
        // 高级功能的开启方法，
        PushAgent.getInstance(cxt).apply {
            // 为 0 展示策略，所有的msg_id都展示在通知栏
            setDisplayNotificationNumber(0)

            // 自定义消息的回调方法
            val msgHandler = object : UmengMessageHandler() {
                // The SDK's default handling runs first, then the raw JSON payload is logged.
                override fun dealWithCustomMessage(context: Context, msg: UMessage) {
                    super.dealWithCustomMessage(context, msg)
                    log("custom receiver:" + msg.raw.toString())
                }

                override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
                    super.dealWithNotificationMessage(context, msg)
                    log("notification receiver:" + msg.raw.toString())
                }

                // Wraps the raw payload as an UmPushMessage and asks UmPushService for a
                // notification built by the app; if it gives null, the SDK builds its default one.
                override fun getNotification(context: Context, uMessage: UMessage): Notification {
                    log("getNotification :" + uMessage.raw.toString())
                    val umPushMessage = UmPushMessage()
                    umPushMessage.payload = uMessage.raw.toString()
                    // 没有自定义通知时使用默认通知
                    return UmPushService.getNotification(context, umPushMessage)
                            ?: super.getNotification(context, uMessage)
                }
            }
            setMessageHandler(msgHandler)

            // 通知点击的回调处理
            val notificationClickHandler = object : UmengNotificationClickHandler() {
                // Only calls the default behaviour, so a tap opens the app as the SDK does on its
                // own.
                override fun launchApp(context: Context?, msg: UMessage?) {
                    super.launchApp(context, msg)
                }
            }
            setNotificationClickHandler(notificationClickHandler)

        }

    }

    /**
     * 应用启动统计
     */
    fun appStartCensus(context: Context){
        PushAgent.getInstance(context).onAppStart()
    }

    /**
     * 程序启动初始化
     */
    fun init(context: Context, registerCallback: UmPushConfig?) {
        log("友盟推送====开始初始化"+context.packageName)
        PushAgent.getInstance(context).apply {
            // Makes the SDK look for resources in the app's own package.
            resourcePackageName = context.packageName
            // 高级功能初始化
            pushAdvancedFunction(context)

            /**
             * 向友盟注册推送，并获取DeviceToken
             */
            register(object : UPushRegisterCallback {
                // With a null callback, the token is only logged.
                override fun onSuccess(deviceToken: String) {
                    log("jdoe   deviceToken --> $deviceToken")
                    registerCallback?.onSuccess(deviceToken)
                }

                // The error code and description are passed on unchanged.
                override fun onFailure(errCode: String, errDesc: String) {
                    log("jdoe   register failure：--> code:$errCode,desc:$errDesc")
                    registerCallback?.onFailure(errCode,errDesc)
                }
            })

        }

    }


    /**
     * 预初始化
     */
    fun preInit(context: Context,appKey: String, appSecret: String){
        log("友盟推送====开始 预 初始化")
        // Any exception from the ACCS setup is caught, printed and logged, so preInit never throws
        // to its caller.
        try {
            val config = AccsClientConfig.Builder().also {
                // The key gets a "umeng:" prefix, so "abc" becomes "umeng:abc".
                it.setAppKey("umeng:" + appKey) // 友盟appKey
                it.setAppSecret(appSecret) // 友盟appSecret
                it.setTag("default")
            }.build()

            ACCSClient.init(context, config)
            // This tag must match the "default" tag set on the config above.
            TaobaoRegister.setAccsConfigTag(context, "default")
        } catch (e: Exception) {
           e.printStackTrace()
            log("友盟推送====预 初始化  失败"+e.message)
        }

    }

    internal fun log(content: String){
    }
}
