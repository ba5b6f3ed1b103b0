/*
 * Declares an ARouter provider that hands out a static background drawable for each weather kind.
 * Most methods take isNight to choose the day or night version.
 */
package com.common.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 各天气的静态背景（/weatheranim/bg）
 */
interface WeatherBgService : IProvider {
    /**
     * Each drawable may be null, so callers must handle a missing background.
     */
    fun clearBg(context: Context, isNight: Boolean): Drawable?

    fun cloudyBg(context: Context, isNight: Boolean): Drawable?

    fun fogBg(context: Context, isNight: Boolean): Drawable?

    fun getBble(context: Context, skyCode: String, key: String): Drawable?

    fun hailBg(context: Context, isNight: Boolean): Drawable?

    fun heavySnowBg(context: Context, isNight: Boolean): Drawable?

    fun moderateHazeBg(context: Context, isNight: Boolean): Drawable?

    fun moderateRainBg(context: Context, isNight: Boolean): Drawable?

    fun moderateSnowBg(context: Context, isNight: Boolean): Drawable?

    fun partlyCloudyBg(context: Context, isNight: Boolean): Drawable?

    fun sleetBg(context: Context, isNight: Boolean): Drawable?

    fun stormRainBg(context: Context, isNight: Boolean): Drawable?

    fun thunderShowerBg(context: Context, isNight: Boolean): Drawable?

    fun weatherUnknow(context: Context): Drawable?

    fun windBg(context: Context, isNight: Boolean): Drawable?
}
