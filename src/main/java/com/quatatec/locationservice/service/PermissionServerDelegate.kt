/*
 * Provider contract for runtime permissions. Checks and requests come in Fragment and
 * FragmentActivity forms, and the activity forms also take a nullable tag. A request can name
 * several permissions at once and reports to a nullable PermissionListener. addActivity and
 * removeActivity pass activities in and out of the service.
 */
package com.quatatec.locationservice.service

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.permissionservice.callback.PermissionListener

/**
 * 权限服务（/server/permission）
 */
interface PermissionServerDelegate : IProvider {
    fun isGranted(fragment: Fragment, permission: String): Boolean

    fun isGranted(fragmentActivity: FragmentActivity, tag: String?, permission: String): Boolean

    fun requestPermission(fragment: Fragment, callback: PermissionListener?, vararg permissions: String?)

    fun requestPermission(fragmentActivity: FragmentActivity, tag: String?, callback: PermissionListener?, vararg permissions: String?)

    fun addActivity(activity: Activity)

    fun removeActivity(activity: Activity)
}
