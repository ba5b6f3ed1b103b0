/*
 * Exposes the weather background animation through the router by wrapping one
 * WeatherAnimController built from the activity passed to getWeatherView. Every other call
 * forwards to that controller and does nothing until getWeatherView has run with a non-null
 * activity. A later getWeatherView call replaces the controller, so later calls act on the newest
 * one.
 */
package com.quatatec.anim.service

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.weatheranim.bean.AnimCallback
import com.common.weatheranim.bean.UpdateBgEntity
import com.common.weatheranim.service.WeatherAnimService
import com.quatatec.anim.controller.AnimInitializer
import com.quatatec.anim.controller.WeatherAnimController

/**
 * 天气动画接口类实现
 *
 */
@Route(path = "/weatheranim/anim", name = "天气背景动画")
class WeatherAnimServiceImpl : WeatherAnimService {
    var mLottieManager: WeatherAnimController? = null

    override fun getWeatherView(activity: Activity?): View? {
        // A null activity also drops any earlier controller, so getWeatherView returns null and
        // the forwarding calls become no-ops.
        mLottieManager =  if(activity != null) WeatherAnimController(activity) else null
        return mLottieManager?.getWeatherView()
    }

    override fun onResume() {
        mLottieManager?.resumeAnimations()
    }

    override fun onPause() {
        mLottieManager?.pauseAnimations()
    }

    override fun setUnNetwork(resId: Int) {
        mLottieManager?.setBgResource(resId)
    }

    /**
     * Returns null rather than false while no controller exists.
     */
    override fun isPauseAnim(): Boolean? {
        return mLottieManager?.isAnimPaused()
    }

    override fun onDestroy() {
        mLottieManager?.clearAnimations()
    }

    override fun setGyroscope(isOpen: Boolean) {
        mLottieManager?.setAddGyroscope(isOpen)
    }

    override fun updateBackground(entity: UpdateBgEntity) {
        mLottieManager?.updateBackground(entity)
    }

    override fun init(context: Context?) {
        super.init(context)
    }

    override fun initialization() {
        super.initialization()
        // Runs after the interface's default initialization.
        AnimInitializer.init()
    }

    override fun setAnimCallback(callback: AnimCallback) {
        mLottieManager?.setAnimCallback(callback)
    }

    override fun updateAnimStatus() {
        mLottieManager?.wakeAnimation()
    }
}
