/*
 * Share outcome callback: success, error with a nullable message, or cancel, each tagged with the
 * share type.
 */
package com.quatatec.shareservice.listener

/**
 * 分享结果，shareType 同 ShareParamModel
 */
interface ShareResultListener {
    fun onSuccess(shareType: Int)

    fun onError(shareType: Int, message: String?)

    fun onCancel(shareType: Int)
}
