/*
 * Implements the share service contract on the Umeng analytics and social SDKs, and ARouter serves
 * it at "/shareServer/share". init configures a ThirdPartySdkInitializer chain with the Umeng key
 * and channel, then the WeChat and QQ keys. Share requests pass a click throttle before reaching
 * ShareUtils. The preview path sends only the preview model as an intent extra; the image, file
 * path and listener go through SharePreviewActivity's companion fields. Hosts must forward
 * onActivityResult, pause and resume to this delegate.
 */
package com.comm.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.share.activity.SharePreviewActivity
import com.comm.share.utils.ShareUtils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI
import com.quatatec.shareservice.data.ShareInitParamModel
import com.quatatec.shareservice.data.ShareParamModel
import com.quatatec.shareservice.data.SharePreviewParamModel
import com.quatatec.shareservice.listener.ShareResultListener
import com.quatatec.shareservice.service.ShareServerDelegate
import unnamed.ClickThrottle
import unnamed.ThirdPartySdkInitializer

@Route(path = "/shareServer/share")
class ShareServerDelegateImp : ShareServerDelegate {

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * Built on the first share call. One instance is reused for every later share from this
     * delegate.
     */
    val shareUtils: ShareUtils by lazy { ShareUtils() }

    override fun init(context: Context?) {
    }

    override fun init(shareInitParamModel: ShareInitParamModel) {
        // Debug mode is set before the Umeng init call in the chain below.
        ThirdPartySdkInitializer.getInstance().setDebugMode(shareInitParamModel.isDebug)
        // Each setter runs on the object returned by the previous one, so the steps run in order:
        // Umeng first, then WeChat, QQ Zone and the QQ file provider.
        ThirdPartySdkInitializer.getInstance()
            .initUmeng(
                shareInitParamModel.application,
                shareInitParamModel.umengAppkey,
                shareInitParamModel.channel,
                1,
                null
            )
            .setWeixin(
                shareInitParamModel.wxAppId,
                shareInitParamModel.wxAppSecret,
                shareInitParamModel.wxAuthorities
            )
            .setQqZone(shareInitParamModel.qqAppId, shareInitParamModel.qqAppSecret)
            .setQqFileProvider(shareInitParamModel.packageName)
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Umeng share and auth flows finish through activity results, so the host activity must
        // pass its onActivityResult here for them to complete.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }

    override fun share(shareParamModel: ShareParamModel?) {
        // A tap that ClickThrottle counts as too fast is dropped, and the result listener is never
        // called for it.
        if (ClickThrottle.isFastClick()) {
            return
        }
        shareUtils.singleShare(shareParamModel)
    }

    override fun statisticPause(activity: Activity?) {
        // Umeng page statistics need onPause and onResume paired across the host activity's
        // lifecycle.
        MobclickAgent.onPause(activity)
    }

    override fun statisticResume(activity: Activity?) {
        MobclickAgent.onResume(activity)
    }

    override fun shareToPreviewPage(
        context: Context,
        bitmap: Bitmap?,
        filePath: String?,
        sharePreviewParamModel: SharePreviewParamModel,
        shareResultListener: ShareResultListener?
    ) {
        // With neither a bitmap nor a path there is nothing to preview, so no screen opens and the
        // listener is never called.
        if (bitmap == null && filePath == null) {
            return
        }
        val intent = Intent(context, SharePreviewActivity::class.java)
        intent.putExtra("previewModel", sharePreviewParamModel)
        // These values travel through static fields, not the intent. Each call replaces whatever
        // an earlier call left there.
        SharePreviewActivity.bitmap = bitmap
        SharePreviewActivity.filePath = filePath
        SharePreviewActivity.listener = shareResultListener
        context.startActivity(intent)
    }

    override fun umengPreInit(context: Context?, umengAppKey: String, channel: String) {
        // Umeng pre-initialisation takes only the key and channel; the full setup happens in init.
        UMConfigure.preInit(context, umengAppKey, channel)
    }
}
