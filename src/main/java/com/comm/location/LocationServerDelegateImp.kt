/*
 * Connects a router-registered location service to a shared location helper, and turns the
 * helper's callbacks into LocationResultBean reports for the caller. Each start method reports a
 * running state, installs a new listener on the helper and asks the helper to refresh. The helper
 * is built once from the application context and then reused. Each listener updates the shared
 * status and city fields before it calls back. getCurrentLocationStatus and getCurrentLocationInfo
 * read that shared state, so they reflect whichever request reported last.
 */
package com.comm.location

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.locationservice.bean.LocationCityInfo
import com.quatatec.locationservice.bean.LocationInfoBean
import com.quatatec.locationservice.bean.LocationResultBean
import com.quatatec.locationservice.bean.LocationStatus
import com.quatatec.locationservice.bean.PermissionStatus
import com.quatatec.locationservice.callback.LocationResultCallback
import com.quatatec.locationservice.service.LocationServerDelegate

import unnamed.LocationHelper2
import unnamed.AppManager2
import unnamed.Logger
import unnamed.LocationListener

@Route(path = "/locationServer/location")
class LocationServerDelegateImp : LocationServerDelegate {
    /**
     * Built by the first start call and kept for every later call, so a later call's fragment,
     * activity or context is never used to build it.
     */
    var locationHelper: LocationHelper2? = null
    private var locationStatus = LocationStatus.LOCATION_FAILED
    /**
     * Starts as PERMISSION_DENY, and only startLocationWithoutPermission changes it, to
     * PERMISSION_UNKNOWN.
     */
    private var permissionStatus = PermissionStatus.PERMISSION_DENY
    /**
     * City from the latest success; an error does not clear it, so a status snapshot taken after a
     * failure can still carry an older city.
     */
    private var mCityInfo: LocationCityInfo? = null
    var locationListener: LocationListener? = null

    init {
        ARouter.getInstance().inject(this)
    }

    override fun init(context: Context?) {
        // If the context is null or its application context is not an Application, the as? cast
        // yields null and the method returns without initializing anything.
        AppManager2.getInstance().init(context?.applicationContext as? android.app.Application ?: return)
    }


    override fun startLocation(
            fragment: Fragment,
            callback: LocationResultCallback?
    ) {
        // A non-null callback gets a running report at once, before the helper is asked for a fix,
        // so it hears back at least once even if no result ever arrives.
        locationStatus = LocationStatus.LOCATION_RUNNING
        callback?.locationResult(
                LocationResultBean(
                        locationStatus!!,
                        permissionStatus!!
                )
        )

        // Captures this call's callback; each result first updates the shared fields, then reports
        // them.
        locationListener = object : LocationListener {
            override fun onLocationSuccess(info: LocationCityInfo?) {
                mCityInfo = info
                locationStatus = LocationStatus.LOCATION_SUCCESS
                callback?.locationResult(
                        LocationResultBean(
                                locationStatus!!,
                                permissionStatus!!,
                                mCityInfo
                        )
                )
            }

            // Unlike the activity overload, the error text is not passed on; the report holds only
            // the failed and permission states.
            override fun onLocationError(error: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                callback?.locationResult(
                        LocationResultBean(
                                locationStatus!!,
                                permissionStatus!!
                        )
                )
            }
        }
        if (locationHelper == null) {
            locationHelper = LocationHelper2(fragment.context?.applicationContext)
        }
        // The new listener is set before refreshLocation so that this refresh's result reaches
        // this call's callback.
        locationHelper?.setCallback(locationListener)
        locationHelper?.refreshLocation()
    }

    /**
     * Same flow as the fragment overload, except that the helper is built from the activity's
     * application context and errors pass their text as msg.
     */
    override fun startLocation(
            activity: FragmentActivity,
            callback: LocationResultCallback?
    ) {
        locationStatus = LocationStatus.LOCATION_RUNNING
        callback?.locationResult(
                LocationResultBean(
                        locationStatus!!,
                        permissionStatus!!
                )
        )

        locationListener = object : LocationListener {
            override fun onLocationSuccess(info: LocationCityInfo?) {
                mCityInfo = info
                locationStatus = LocationStatus.LOCATION_SUCCESS
                callback?.locationResult(
                        LocationResultBean(
                                locationStatus!!,
                                permissionStatus!!,
                                mCityInfo
                        )
                )
            }

            override fun onLocationError(error: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                callback?.locationResult(
                        LocationResultBean(
                                locationStatus!!,
                                permissionStatus!!,
                                msg = error
                        )
                )
            }
        }
        if (locationHelper == null) {
            locationHelper = LocationHelper2(activity.applicationContext)
        }
        locationHelper?.setCallback(locationListener)
        locationHelper?.refreshLocation()
    }

    /**
     * Marks permission as unknown and starts a refresh without asking for permission; here the
     * running report is sent after refreshLocation is called, not before. Errors carry their text
     * as the fourth constructor argument, with no city.
     */
    override fun startLocationWithoutPermission(context: Context, callback: LocationResultCallback?) {
        permissionStatus = PermissionStatus.PERMISSION_UNKNOWN
        locationListener = object : LocationListener {
            override fun onLocationSuccess(info: LocationCityInfo?) {
                mCityInfo = info
                locationStatus = LocationStatus.LOCATION_SUCCESS
                callback?.locationResult(
                        LocationResultBean(
                                locationStatus!!,
                                permissionStatus!!,
                                mCityInfo
                        )
                )
            }

            override fun onLocationError(error: String?) {
                locationStatus = LocationStatus.LOCATION_FAILED
                callback?.locationResult(
                        LocationResultBean(
                                locationStatus!!,
                                permissionStatus!!,
                                null,
                                error
                        )
                )
            }
        }
        if (locationHelper == null) {
            locationHelper = LocationHelper2(context.applicationContext)
        }
        locationHelper?.setCallback(locationListener)
        locationHelper?.refreshLocation()
        locationStatus = LocationStatus.LOCATION_RUNNING
        callback?.locationResult(LocationResultBean(locationStatus!!, permissionStatus!!))
    }

    override fun getCurrentLocationInfo(): LocationInfoBean {
        // Before any start call there is no helper, so a bean of three empty strings is returned
        // instead of null.
        return locationHelper?.loadLocationInfo() ?: LocationInfoBean("", "", "")
    }

    override fun getCurrentLocationStatus(): LocationResultBean {
        return LocationResultBean(locationStatus!!, permissionStatus!!, mCityInfo)
    }

    override fun setLocationDebug(isDebug: Boolean) {
        // Sets a flag on Logger itself, so it affects every user of Logger, not just this service.
        Logger.isDebug = isDebug
    }
}
