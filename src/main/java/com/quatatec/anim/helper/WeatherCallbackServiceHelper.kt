/*
 * Forwards animation queries to the host's callback service, which is looked up through ARouter.
 * Each call has a fallback when no service is found. Animation is then off, the path and skycon
 * are null, and the first drawable is null. The second background becomes transparent, and
 * animClassification returns the input code unchanged.
 */
package com.quatatec.anim.helper

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.launcher.ARouter
import com.common.weatheranim.service.WeatherAnimCallbackService

/**
 * 宿主回调服务（/weatheranimcallback/callback）的入口；服务不存在时动画关闭、无资源路径
 */
object WeatherCallbackServiceHelper {
    private var service: WeatherAnimCallbackService? = null

    /**
     * A null lookup result is not cached, so every call tries navigation again until a service is
     * found.
     */
    private fun service(): WeatherAnimCallbackService? {
        if (service == null) {
            service = ARouter.getInstance().navigation(WeatherAnimCallbackService::class.java)
        }
        return service
    }

    fun enableAnim(): Boolean = service()?.enableAnim() ?: false

    fun getLottiePath(): String? = service()?.getLottiePath()

    /**
     * Falls back to skyCode both when there is no service and when the service returns null.
     */
    fun animClassification(skyCode: String): String? = service()?.animClassification(skyCode) ?: skyCode

    fun getSkycon(skycon: String, isNight: Boolean): String? = service()?.getSkycon(skycon, isNight)

    fun getBackAndroiForeBg(context: Context, skycon: String, isNight: Boolean): Drawable? =
        service()?.getBackAndroiForeBg(context, skycon, isNight)

    /** 没有背景图时为透明 */
    fun getSecondBgBySkycon(context: Context, skycon: String, isNight: Boolean): Drawable =
        service()?.getSecondBgBySkycon(context, skycon, isNight) ?: ColorDrawable(Color.TRANSPARENT)
}
