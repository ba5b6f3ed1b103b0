/*
 * Wraps each of two optional Lottie views in its own SkyconLottieHelper. Every call is routed to
 * one of the two helpers by a boolean flag. The gyroscope subclass reaches the same pair through
 * helper.
 */
package com.quatatec.anim.helper

import android.content.Context
import com.airbnb.lottie.LottieAnimationView

/**
 * 前景两层 Lottie：second 为 false 时操作第一层，为 true 时操作第二层
 */
open class WeatherLottieHelper(first: LottieAnimationView?, second: LottieAnimationView?) {
    /**
     * Built even when the view is null; each SkyconLottieHelper receives the view exactly as
     * given.
     */
    private val firstHelper = SkyconLottieHelper(first)
    private val secondHelper = SkyconLottieHelper(second)

    /**
     * false selects the first view's helper and true the second. For example,
     * cancelAnimation(true) stops only the second layer.
     */
    protected fun helper(second: Boolean): SkyconLottieHelper = if (second) secondHelper else firstHelper

    fun cancelAnimation(second: Boolean) = helper(second).cancelAnimation()

    fun clearAnimation(second: Boolean) = helper(second).clearAnimation()

    fun pauseAnimation(second: Boolean) = helper(second).pauseAnimation()

    fun resumeAnimation(second: Boolean) = helper(second).resumeAnimation()

    /** 播放已下载到存储中的动画（json 文件和图片目录），循环播放 */
    fun showSdcardLottieEffects(jsonPath: String, imagesDir: String, second: Boolean) {
        val helper = helper(second)
        helper.setRepeat(true)
        helper.showSdcardLottieEffects(jsonPath, imagesDir)
    }

    /** 播放 assets 中的动画，循环播放 */
    fun start(context: Context, skyconResIds: IntArray?, assetName: String, second: Boolean) {
        helper(second).startRepeat(context, skyconResIds, assetName, true)
    }
}
