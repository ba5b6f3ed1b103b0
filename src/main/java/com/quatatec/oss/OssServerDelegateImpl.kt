/*
 * Carries out the service calls the OSS tool module offers by handing each call to process-wide
 * singletons. initOss initialises XNMmkvUtils and OssDownloadManager. The three check calls pass
 * work to OssToolHelper. The two path getters read values kept in XNMmkvUtils. The two state
 * queries ask the audio and background download-state objects.
 */
package com.quatatec.oss

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatatec.osstool.data.SpeechTransformModel
import com.quatatec.osstool.listener.VoiceDownListener
import com.quatatec.osstool.service.OssServerDelegate
import java.io.IOException
import unnamed.AudioDownloadState
import unnamed.BackgroundDownloadState
import unnamed.OssDownloadManager

/**
 * Des： 主接口实现类（OSSTool模块对外暴露的功能）
 */
@Route(path = "/osstool/service")
class OssServerDelegateImpl : OssServerDelegate {
    val TAG = "OssServerDelegateImpl"

    override fun init(context: Context?) {
        Log.d(TAG, "$TAG->init(): ")
    }

    override fun initOss(
        application: Application,
        appCode: String,
        env: Int
    ) {
        Log.d(TAG, "$TAG->initOss(): ")
        // Any exception from either init is printed and swallowed, so initOss returns normally
        // even when setup failed; if XNMmkvUtils.init throws, the download manager is not
        // initialised at all.
        try {
            XNMmkvUtils.init(application)
            OssDownloadManager.getInstance().init(application, appCode, env)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun checkUpdateOrDownloadBackGroundFiles(context: Context, skinType: String) {
        Log.d(TAG,"$TAG->requestCheckVoice(): ")
        // Only the app's package name is passed on, not the Context, together with the skin type.
        OssToolHelper.getInstance().requestCheckBackGround(context.packageName,skinType)
    }

    /**
     * 对外暴露：
     * 检查更新 or  下载皮肤中的文件
     */
    override fun checkUpdateOrDownloadFiles(context: Context, skinType: String) {
        Log.d(TAG,"$TAG->requestCheckVoice(): ")
        // Same inputs as the background check, but a separate helper request is made for the skin
        // files.
        OssToolHelper.getInstance().requestCheckDownload(context.packageName,skinType)
    }

    /**
     * 对外暴露：
     * 检查更新 or  下载语音文件
     */
    override fun checkUpdateOrDownloadVoiceFiles(context: Context) {
        Log.d(TAG,"$TAG->requestCheckVoice(): ")
        // The Context is unused here; the voice check takes no arguments.
        OssToolHelper.getInstance().requestCheckVoice()
    }

    /**
     * 对外暴露：
     * 组装播报语音数据
     */
    override fun assembleVoiceInformation(
        waistcoatName: String,
        speechTransformModel: SpeechTransformModel,
        voiceDownListener: VoiceDownListener?
    ) {
        Log.d(TAG,"$TAG->assembleVoiceInformation(): ")
        OssToolHelper.getInstance().assembleVoiceInformation(waistcoatName,speechTransformModel,voiceDownListener)
    }

    override fun getBgLottieFilePathName(): String? {
        // An empty string is passed as the default for when no Lottie background path has been
        // stored under this key.
        return XNMmkvUtils.getInstance().
        getString("lottie_bg_file_local_path_name","")
    }

    override fun getBgFilePathName(): String? {
        return XNMmkvUtils.getInstance().
        getString("audio_voice_bg_file_local_path_name","")
    }

    override fun isBackGroundDownloadState(): Boolean {
        Log.d(TAG,"$TAG->isAudioDownloadState(): ")
        // This reports the background-file download flag, which is separate from the audio flag
        // returned below.
        return BackgroundDownloadState.getInstance().isDownloading()
    }

    override fun isAudioDownloadState(): Boolean {
        Log.d(TAG,"$TAG->isAudioDownloadState(): ")
        return AudioDownloadState.getInstance().isDownloading()
    }

    /**
     * 对外暴露：
     * 打开播报本地静态资源
     */
    override fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        Log.d(TAG,"$TAG->openAssetFileDescriptor(): ")
        // openFd throws IOException when the asset is missing or stored compressed; that case is
        // printed and null is returned. A caller that gets a descriptor must close it.
        try {
            var assetFileDescriptor  = context.assets.openFd("voice_broadcast_bg.mp3")
            return assetFileDescriptor
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

}
