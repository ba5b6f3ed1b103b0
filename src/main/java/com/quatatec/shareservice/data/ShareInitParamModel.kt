package com.quatatec.shareservice.data

import android.app.Application

/**
 * 分享SDK初始化参数
 */
data class ShareInitParamModel(
    val application: Application,
    val umengAppkey: String?,
    val channel: String?,
    val isDebug: Boolean,
    val wxAppId: String?,
    val wxAppSecret: String?,
    val wxAuthorities: String?,
    val qqAppId: String?,
    val qqAppSecret: String?,
    val packageName: String?
)
