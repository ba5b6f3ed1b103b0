package com.pelvivel.main.weather.jpush

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.pushservice.service.PushServerDelegate

/**
 * The app's push: hands each call to the push module (/pushServer/push). Calls are dropped when
 * the module cannot be found.
 */
object PushService {
    private val pushServer: PushServerDelegate? by lazy {
        ARouter.getInstance().navigation(PushServerDelegate::class.java)
    }

    fun init(application: Application) {
        pushServer?.init(application, false)
    }

    fun register() {
        pushServer?.register()
    }

    fun deleteAlias(context: Context, sequence: Int) {
        pushServer?.deleteAlias(context, sequence)
    }

    fun setTags(context: Context, tags: Set<String>) {
        pushServer?.setTags(context, tags)
    }
}
