/*
 * Contract for a service that checks and downloads background animation and voice files, and
 * assembles voice content. Hosts look it up through ARouter as an IProvider. initOss takes the
 * application, an app code and an environment number. The two path getters and
 * openAssetFileDescriptor return nullable results, so callers must handle a missing file.
 */
package com.quatatec.osstool.service

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.osstool.data.SpeechTransformModel
import com.quatatec.osstool.listener.VoiceDownListener

/**
 * OSS 资源服务（/osstool/service）：背景动画、语音文件的检查下载和语音组装
 */
interface OssServerDelegate : IProvider {
    fun initOss(application: Application, appCode: String, env: Int)

    fun checkUpdateOrDownloadBackGroundFiles(context: Context, skinType: String)

    fun checkUpdateOrDownloadFiles(context: Context, skinType: String)

    fun checkUpdateOrDownloadVoiceFiles(context: Context)

    /**
     * The listener parameter is nullable, so a caller may start assembly without passing one.
     */
    fun assembleVoiceInformation(
        waistcoatName: String,
        speechTransformModel: SpeechTransformModel,
        voiceDownListener: VoiceDownListener?
    )

    fun getBgLottieFilePathName(): String?

    fun getBgFilePathName(): String?

    fun isBackGroundDownloadState(): Boolean

    fun isAudioDownloadState(): Boolean

    fun openAssetFileDescriptor(context: Context): AssetFileDescriptor?
}
