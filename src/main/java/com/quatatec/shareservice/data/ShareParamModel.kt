package com.quatatec.shareservice.data

import android.app.Activity
import android.graphics.Bitmap
import com.quatatec.shareservice.listener.ShareResultListener

/**
 * 一次分享：shareType 1 微信好友、2 朋友圈、5 QQ，图片为文件路径或位图
 */
data class ShareParamModel(
    val activity: Activity,
    val shareType: Int,
    val imagePath: String? = null,
    val shareImage: Bitmap? = null,
    val shareResultListener: ShareResultListener? = null
)
