/*
 * Declares an ARouter provider for the weather animation view and its lifecycle. Every method has
 * a do-nothing default, so an implementation overrides only the calls it needs.
 */
package com.common.weatheranim.service

import android.app.Activity
import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider
import com.common.weatheranim.bean.AnimCallback
import com.common.weatheranim.bean.UpdateBgEntity

interface WeatherAnimService : IProvider {

    override fun init(context: Context?){}

    fun initialization(){}

    fun getWeatherView(activity: Activity?): View? {
        return null
    }

    fun onResume(){}

    fun onPause(){}

    fun onDestroy(){}

    fun setUnNetwork(resId: Int){}

    fun updateBackground(entity: UpdateBgEntity){}

    fun setAnimCallback(callback: AnimCallback){}

    fun updateAnimStatus(){}

    /**
     * The default reports false, meaning not paused; the nullable Boolean lets an implementation
     * return null.
     */
    fun isPauseAnim(): Boolean? {
        return false
    }

    fun setGyroscope(isOpen: Boolean){}



}
