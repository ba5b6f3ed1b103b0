/*
 * Push service contract resolved as an ARouter provider. It covers initialisation with the
 * application and a debug flag, registration, alias and tag management, and reporting opened
 * notifications. The alias calls take a sequence number alongside the request.
 */
package com.quatatec.pushservice.service

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 推送服务（/pushServer/push）
 */
interface PushServerDelegate : IProvider {
    fun init(application: Application, debug: Boolean)

    fun register()

    fun setAlias(context: Context, sequence: Int, alias: String)

    fun setTags(context: Context, tags: Set<String>)

    fun deleteAlias(context: Context, sequence: Int)

    fun reportNotificationOpened(context: Context, msgId: String, whichPushSDK: Byte)
}
