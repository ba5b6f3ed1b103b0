/*
 * Result of a permission request: success, or failure with the refused permission names, split by
 * never-ask-again.
 */
package com.quatatec.permissionservice.callback

/**
 * 权限申请结果
 */
interface PermissionListener {
    fun onPermissionSuccess()

    fun onPermissionFailure(permissions: List<String>)

    fun onPermissionFailureWithAskNeverAgain(permissions: List<String>)
}
