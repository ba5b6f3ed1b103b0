/*
 * Declares the ARouter provider that the host supplies to the weather background animation. It
 * gives the animation an on/off switch, a Lottie path, sky-code classification and background
 * drawables for a sky code by day or night.
 */
package com.common.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 宿主提供给天气背景动画的开关、资源路径和背景图（/weatheranimcallback/callback）
 */
interface WeatherAnimCallbackService : IProvider {
    /**
     * Empty default, so implementations need not override the init that IProvider declares.
     */
    override fun init(context: Context?) {}

    fun enableAnim(): Boolean

    fun getLottiePath(): String?

    fun isBackgroud(): Boolean

    fun animClassification(skyCode: String): String

    fun getBackAndroiForeBg(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun getSecondBgBySkycon(context: Context, skycon: String, isNight: Boolean): Drawable?

    fun getSkycon(skycon: String, isNight: Boolean): String?
}
