/*
 * Share service contract resolved as an ARouter provider. It initialises the SDK from
 * ShareInitParamModel, shares a ShareParamModel, and opens a preview page. It also takes activity
 * results and pause or resume statistic hooks. umengPreInit takes a nullable Context but requires
 * a key and a channel.
 */
package com.quatatec.shareservice.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.shareservice.data.ShareInitParamModel
import com.quatatec.shareservice.data.ShareParamModel
import com.quatatec.shareservice.data.SharePreviewParamModel
import com.quatatec.shareservice.listener.ShareResultListener

/**
 * 分享服务（/shareServer/share）
 */
interface ShareServerDelegate : IProvider {
    fun init(shareInitParamModel: ShareInitParamModel)

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * The model parameter is nullable, so a caller may invoke share without one.
     */
    fun share(shareParamModel: ShareParamModel?)

    fun statisticPause(activity: Activity?)

    fun statisticResume(activity: Activity?)

    /**
     * Either the bitmap or the file path can be supplied, since both are nullable; the preview
     * icons come from SharePreviewParamModel.
     */
    fun shareToPreviewPage(
        context: Context,
        bitmap: Bitmap?,
        filePath: String?,
        sharePreviewParamModel: SharePreviewParamModel,
        shareResultListener: ShareResultListener?
    )

    fun umengPreInit(context: Context?, umengAppKey: String, channel: String)
}
