/*
 * Implements the push service contract on top of GeekPush and the JPush API, and ARouter serves it
 * at "/pushServer/push". Startup sets the debug flag, initializes GeekPush with a listener that
 * filters platforms by code, then registers. Alias, tag and click-report calls go straight to
 * JPushInterface.
 */
package com.comm.push

import android.app.Application
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.push.core.OnPushRegisterListener
import com.comm.push.log.LogUtils
import com.quatatec.pushservice.service.PushServerDelegate

@Route(path = "/pushServer/push")
class PushServerDelegateImp : PushServerDelegate {
    /**
     * Sequence number for tag requests. setTags increments it before sending, so the first call
     * sends 101, the next 102, and so on.
     */
    var SET_TAGS_SEQUENCE = 100

    /**
     * The Context-only overload does nothing; all setup happens in the Application overload.
     */
    override fun init(context: Context?) {
    }

    override fun init(application: Application, debug: Boolean) {
        GeekPush.setDebug(debug)
        // Any exception from init or register is printed and logged, then swallowed, so the app
        // keeps starting without push.
        try {
            GeekPush.init(
                application,
                object : OnPushRegisterListener {
                    // Only the platform with code 106 is registered
                    override fun onRegisterPush(code: Int, platformName: String): Boolean {
                        return code == 106
                    }
                }
            )
            // register is reached only if init returned without throwing.
            GeekPush.register()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("-极光推送初始化异常---${e.message}")
        }
    }

    override fun register() {
        GeekPush.register()
    }

    /**
     * Here the caller chooses the sequence, unlike setTags, which supplies its own counter.
     */
    override fun setAlias(context: Context, sequence: Int, alias: String) {
        JPushInterface.setAlias(context, sequence, alias)
    }

    override fun setTags(context: Context, tags: Set<String>) {
        SET_TAGS_SEQUENCE++
        val set = JPushInterface.filterValidTags(tags)
        JPushInterface.setTags(context, SET_TAGS_SEQUENCE, set)
    }

    override fun deleteAlias(context: Context, sequence: Int) {
        JPushInterface.deleteAlias(context, sequence)
    }

    /**
     * @Description：统计用户点击推送
     */
    override fun reportNotificationOpened(context: Context, msgId: String, whichPushSDK: Byte) {
        JPushInterface.reportNotificationOpened(context, msgId, whichPushSDK)
    }
}
