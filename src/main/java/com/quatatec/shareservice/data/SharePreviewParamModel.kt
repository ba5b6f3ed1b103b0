package com.quatatec.shareservice.data

import java.io.Serializable

/**
 * 分享预览页的三个分享图标
 */
data class SharePreviewParamModel(
    val wechatIcon: Int,
    val chatFriendIcon: Int,
    val qqIcon: Int
) : Serializable
