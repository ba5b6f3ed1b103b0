/*
 * Provider contract for location. Starting takes a Fragment or FragmentActivity, or a plain
 * Context in the variant named as skipping permission, plus a nullable LocationResultCallback for
 * the outcome. The getters return the saved pattern, type and network as a LocationInfoBean and
 * the current status as a LocationResultBean.
 */
package com.quatatec.locationservice.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.locationservice.bean.LocationInfoBean
import com.quatatec.locationservice.bean.LocationResultBean
import com.quatatec.locationservice.callback.LocationResultCallback

/**
 * 定位服务（/locationServer/location）
 */
interface LocationServerDelegate : IProvider {
    fun startLocation(fragment: Fragment, callback: LocationResultCallback?)

    fun startLocation(activity: FragmentActivity, callback: LocationResultCallback?)

    fun startLocationWithoutPermission(context: Context, callback: LocationResultCallback?)

    fun getCurrentLocationInfo(): LocationInfoBean

    fun getCurrentLocationStatus(): LocationResultBean

    fun setLocationDebug(isDebug: Boolean)
}
