/*
 * Forwards OSS operations to the OssServerDelegate that ARouter supplies: initialisation,
 * background, resource and audio download checks, voice assembly, and downloaded-file path
 * queries. Each call goes straight to the delegate; only checkUpdateOrDownloadFiles catches
 * exceptions.
 */
package com.pelvivel.main.weather.modules.oss

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor

import com.alibaba.android.arouter.launcher.ARouter
import com.quatatec.osstool.data.SpeechTransformModel
import com.quatatec.osstool.listener.VoiceDownListener
import com.quatatec.osstool.service.OssServerDelegate

import unnamed.ChannelType

object OssService {
    /**
     * Looked up through ARouter on the first call and reused for every later call.
     */
    private val ossServerDelegate: OssServerDelegate by lazy {
        ARouter.getInstance().navigation(OssServerDelegate::class.java)
    }

    /**
     * 初始化oss
     */
    fun initOss(application: Application) {
        val appConstant: String = "1"
        // Passes the environment's ordinal, so reordering ChannelType.Environment's constants changes the
        // value sent.
        ossServerDelegate.initOss(application, appConstant, ChannelType.getCurrent().ordinal)
    }

    /**
     * 下载背景图片资源文件
     */
    fun checkUpdateOrDownloadBackGroundFiles(application: Context) {
        ossServerDelegate.checkUpdateOrDownloadBackGroundFiles(application, "")
    }


    // 回调监听-拼接跟语音相关的逻辑（比如获取语音路径，调用sdk的播放逻辑）
    fun assembleVoiceInformation(
        speechModelData: SpeechTransformModel,
        mVoiceDownListener: VoiceDownListener?
    ) {
        // The speech model and a fixed app constant go to the delegate, which reports through the
        // listener; the listener may be null.
        val appConstant: String = "yixintianqi"
        ossServerDelegate.assembleVoiceInformation(appConstant, speechModelData, mVoiceDownListener)
    }

    /**
     * 下载资源文件
     */
    fun checkUpdateOrDownloadFiles(application: Context) {
        // Unlike the other download checks, exceptions here are printed and swallowed instead of
        // reaching the caller.
        try {
            ossServerDelegate.checkUpdateOrDownloadFiles(application, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 音频资源文件
     */
    fun checkUpdateOrDownloadAutioFiles(application: Context) {
        ossServerDelegate.checkUpdateOrDownloadVoiceFiles(application)
    }

    /**
     * Returns the delegate's audio download state unchanged.
     */
    fun isAudioDownloadState(): Boolean {
        return ossServerDelegate.isAudioDownloadState();
    }


    /**
     * 获取下载后文件包分模块得路径下的文件
     */
    val bgFilePathName: String?
        get() = ossServerDelegate.getBgFilePathName()

    /**
     * 获取Lottie下载后文件包分模块得路径下的文件
     */
    val bgLottieFilePathName: String?
        get() = ossServerDelegate.getBgLottieFilePathName()
    /**
     * 打开语音信号文件
     */
    fun openAssetFileDescriptor(context: Context): AssetFileDescriptor? {
        // The result may be null, so callers must check it before reading the voice file.
        return ossServerDelegate.openAssetFileDescriptor(context)
    }


}
