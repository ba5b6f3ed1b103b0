/*
 * App-side entry point to the push module. One shared instance looks up the UmPushSeverDelegate at
 * "/umpush/umpushImpl" through ARouter and passes app-start reporting, init and pre-init on to it.
 * If the lookup fails, each call logs and does nothing.
 */
package com.pelvivel.main.weather.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.service.umpush.UmPushSeverDelegate
import unnamed.LogUtils
import unnamed.UmPushConfig

class UmPushDelegateServiceMain {

    private var umPushSeverDelegate: UmPushSeverDelegate? = null

    /**
     * While the cached value is null, the lookup runs again on every call; the first non-null
     * result is kept for later calls.
     */
    private fun getUmPushSeverDelegate(): UmPushSeverDelegate? {
        if (umPushSeverDelegate == null) {
            umPushSeverDelegate = ARouter.getInstance()
                    .build("/umpush/umpushImpl")
                    .navigation() as UmPushSeverDelegate?
        }
        if (umPushSeverDelegate == null) {
            LogUtils.d("umeng_push", "====================umPushSeverDelegate == null====")
        }
        return umPushSeverDelegate
    }


    fun appStartCensus(context: Context){
        getUmPushSeverDelegate()?.appStartCensus(context)
    }

    /**
     * 程序启动初始化
     */
    fun initUmPush(context: Context, callback: UmPushConfig?) {
        getUmPushSeverDelegate()?.initManager(context, callback)
    }

    /**
     * 预初始化
     */
    fun preInitUmPush(context: Context, appKey: String, appSecret: String) {
        getUmPushSeverDelegate()?.preInit(context, appKey, appSecret)
    }

    companion object {
        /**
         * A SYNCHRONIZED lazy creates only one instance, even with calls from several threads.
         */
        val instence: UmPushDelegateServiceMain by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UmPushDelegateServiceMain()
        }
    }


}
