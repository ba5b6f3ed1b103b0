package com.comm.common_sdk.utils

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.shareservice.data.ShareInitParamModel
import com.quatatec.shareservice.data.SharePreviewParamModel
import com.quatatec.shareservice.listener.ShareResultListener
import com.quatatec.shareservice.service.ShareServerDelegate
import unnamed.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * The app's share entry: hands each call to the share module (/shareServer/share) and keeps the
 * share images in the app's cache. Calls are dropped when the module cannot be found.
 */
object ShareService {
    const val SHARE_IMAGE_DIR = "share"

    private val shareServer: ShareServerDelegate? by lazy {
        ARouter.getInstance().navigation(ShareServerDelegate::class.java)
    }

    fun umengPreInit(context: Context?, umengAppKey: String, channel: String) {
        shareServer?.umengPreInit(context, umengAppKey, channel)
    }

    fun init(application: Application, channel: String?) {
        shareServer?.init(
            ShareInitParamModel(
                application,
                "YOUR_UMENG_APP_KEY",
                channel,
                false,
                "YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_APP_SECRET",
                application.packageName + ".fileprovider",
                "YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY",
                application.packageName
            )
        )
    }

    /**
     * Writes bitmap as a PNG into the cache's share folder and returns its path; "" when it cannot
     * be written.
     */
    fun getLocalShareImage(context: Context, bitmap: Bitmap?): String {
        if (bitmap == null) {
            return ""
        }
        return try {
            val dir = File(context.cacheDir, SHARE_IMAGE_DIR)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, "share_" + System.currentTimeMillis() + ".png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Tells the user why a share from the preview did not go through (a share that goes through
     * opens the other app).
     */
    private val resultListener = object : ShareResultListener {
        override fun onSuccess(shareType: Int) {
        }

        override fun onError(shareType: Int, message: String?) {
            ToastUtils.show(message)
        }

        override fun onCancel(shareType: Int) {
        }
    }

    fun shareToPreviewPage(context: Context, filePath: String?, sharePreviewParamModel: SharePreviewParamModel) {
        shareServer?.shareToPreviewPage(context, null, filePath, sharePreviewParamModel, resultListener)
    }
}
