/*
 * Implements the router-registered permission service by delegating to one cached PermissionHelper
 * and to a shared activity stack. The two getPermissionHelper overloads decide whether the cached
 * helper can be reused for the given fragment or activity or must be rebuilt. isGranted and
 * requestPermission both go through these overloads, so a call for one host can replace the helper
 * another host was using. requestPermission installs a forwarding listener before it starts the
 * request.
 */
package com.comm.permission

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.quatatec.locationservice.service.PermissionServerDelegate
import com.quatatec.permissionservice.callback.PermissionListener

import unnamed.ActivityStackManager
import unnamed.PermissionHelper

@Route(path = "/server/permission")
class PermissionServerDelegateImp : PermissionServerDelegate {

    /**
     * Does nothing, so this service needs no setup before use.
     */
    override fun init(context: Context?) {
    }

    /**
     * The single helper shared by every fragment and activity call; whichever call last rebuilt it
     * decides what it is bound to.
     */
    private var permissionHelperInner: PermissionHelper? = null

    /**
     * With no fragment, any existing helper is reused whatever it is bound to, and an unbound one
     * is built only if none exists. With a fragment, the helper is reused only when isBoundTo
     * matches that fragment; for example, calls for fragment A, then B, then A again build three
     * helpers.
     */
    private fun getPermissionHelper(fragment: Fragment? = null): PermissionHelper {
        if (fragment == null) {
            if (permissionHelperInner == null) {
                permissionHelperInner = PermissionHelper()
            }
        } else {
            //判断PermissionHelper是否初始化或者PermissionHelper依附控制器是否依附销毁或者传入的控制器跟PermissionHelper依附的控制器不同
            permissionHelperInner?.let {
                if (it.isBoundTo(fragment)) {
                    return it
                }
            }
            permissionHelperInner = PermissionHelper(fragment)
        }
        return permissionHelperInner!!
    }

    /**
     * Follows the same rules as the fragment overload, keyed on the activity.
     */
    private fun getPermissionHelper(activity: FragmentActivity?): PermissionHelper {
        if (activity == null) {
            if (permissionHelperInner == null) {
                permissionHelperInner = PermissionHelper()
            }
        } else {
            //判断PermissionHelper是否初始化或者PermissionHelper依附控制器是否依附销毁或者传入的控制器跟PermissionHelper依附的控制器不同
            permissionHelperInner?.let {
                if (it.isBoundTo(activity)) {
                    return it
                }
            }
            permissionHelperInner = PermissionHelper(activity)
        }
        return permissionHelperInner!!
    }


    override fun isGranted(fragment: Fragment, permission: String): Boolean {
        return getPermissionHelper(fragment).isGranted(permission)
    }

    /**
     * The tag is ignored; only the activity picks the helper.
     */
    override fun isGranted(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean {
        return getPermissionHelper(fragmentActivity).isGranted(permission)
    }

    override fun requestPermission(fragment: Fragment, callback: PermissionListener?, vararg permissions: String?) {
        val permissionHelper = getPermissionHelper(fragment)
        // Forwards the results to the optional caller callback
        permissionHelper.setPermissionListener(object : PermissionListener {
            override fun onPermissionSuccess() {
                callback?.onPermissionSuccess()
            }

            override fun onPermissionFailure(permissions: List<String>) {
                callback?.onPermissionFailure(permissions)
            }

            override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                callback?.onPermissionFailureWithAskNeverAgain(permissions)
            }
        })
        permissionHelper.requestPermission(*permissions)
    }

    override fun requestPermission(fragmentActivity: FragmentActivity, tag: String?, callback: PermissionListener?, vararg permissions: String?) {
        val permissionHelper = getPermissionHelper(fragmentActivity)
        // Forwards the results to the optional caller callback
        permissionHelper.setPermissionListener(object : PermissionListener {
            override fun onPermissionSuccess() {
                callback?.onPermissionSuccess()
            }

            override fun onPermissionFailure(permissions: List<String>) {
                callback?.onPermissionFailure(permissions)
            }

            override fun onPermissionFailureWithAskNeverAgain(permissions: List<String>) {
                callback?.onPermissionFailureWithAskNeverAgain(permissions)
            }
        })
        permissionHelper.requestPermission(*permissions)
    }

    override fun addActivity(activity: Activity) {
        // Delegates to the ActivityStackManager singleton; removeActivity below undoes this.
        ActivityStackManager.getInstance().add(activity)
    }

    override fun removeActivity(activity: Activity) {
        ActivityStackManager.getInstance().remove(activity)
    }

}
