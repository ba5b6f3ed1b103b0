/*
 * Hands out static weather background drawables through the router and keeps no state, so its
 * calls need no order. Each weather method passes the context and the day/night flag straight to a
 * matching DrawableHelper getter. It returns that getter's result, which may be null, and the
 * methods differ only in which getter they call.
 */
package com.quatatec.anim.service

import android.content.Context
import android.graphics.drawable.Drawable

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.weatheranim.service.WeatherBgService
import com.quatatec.anim.background.DrawableHelper

/**
 * Callers reach this implementation through this route path rather than through the class.
 */
@Route(name = "天气背景", path = "/weatheranim/bg")
class WeatherBgServiceImpl : WeatherBgService {
    /**
     * 晴
     */
    override fun clearBg(context: Context, isNight: Boolean): Drawable? {
        // The isNight flag is read only by DrawableHelper, and this class adds no fallback when
        // the result is null.
        return DrawableHelper.getLowClearDrawable(context, isNight)
    }

    /**
     * 阴
     */
    override fun cloudyBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowYinDrawable(context, isNight)
    }

    /**
     * 雾
     */
    override fun fogBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowFogDrawable(context, isNight)
    }

    /**
     * Unlike the weather methods, it takes no night flag; the sky code and key go unchanged to
     * loadBackgroundDrawable, which picks the drawable.
     */
    override fun getBble(context: Context, skyCode: String, key: String): Drawable? {
        return DrawableHelper.loadBackgroundDrawable(context, skyCode, key)
    }

    /**
     * 冰雹
     */
    override fun hailBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowHailDrawable(context, isNight)
    }

    /**
     * 重雪
     */
    override fun heavySnowBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowHeavySnowDrawable(context, isNight)
    }

    /**
     * 中度雾霾
     */
    override fun moderateHazeBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowModerateHazeDrawable(context, isNight)
    }

    /**
     * 中雨
     */
    override fun moderateRainBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowModerateRainDrawable(context, isNight)
    }

    /**
     * 中雪
     */
    override fun moderateSnowBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowModerateSnowDrawable(context, isNight)
    }

    /**
     * 多云
     */
    override fun partlyCloudyBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowPartlyCloudyDrawable(context, isNight)
    }

    /**
     * 雨夹雪
     */
    override fun sleetBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowSleetDrawable(context, isNight)
    }

    /**
     * 雷雨
     */
    override fun stormRainBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowStormRainDrawable(context, isNight)
    }

    /**
     * 雷阵雨
     */
    override fun thunderShowerBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowThunderShowerDrawable(context, isNight)
    }

    /**
     * Nothing is set up here, so the drawable getters can be called without init running first.
     */
    override fun init(context: Context?) {

    }

    /**
     * Takes no night flag, so the same call serves day and night.
     */
    override fun weatherUnknow(context: Context): Drawable? {
        return DrawableHelper.getUnknownDrawable(context)
    }

    /**
     * 刮风
     */
    override fun windBg(context: Context, isNight: Boolean): Drawable? {
        return DrawableHelper.getLowWindDrawable(context, isNight)
    }
}
