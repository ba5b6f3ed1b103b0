/*
 * Interface for loading, requesting and querying ad and yyw configuration, registered as an
 * ARouter IProvider. Every method has a default body, so implementers override only what they
 * need. Apart from init, these defaults do nothing or return a neutral value (0, null, false).
 */
package com.comm.ads.config

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.ads.core.commbean.CommAdBean
import com.comm.ads.core.commbean.CommYywBean

import okhttp3.Headers

import unnamed.ConfigCallback

interface AdConfigService  : IProvider {
    override fun init(context: Context?) {
        // The default init throws NotImplementedError, so any implementation reached through
        // IProvider initialisation must override it.
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }


    /**
     * 加载本地的广告参数配置
     *
     * @param context  上下文
     * @param fileName 配置文件名
     */
    fun loadLocalConfig(context: Context, fileName: String) {}

    /**
     * 请求广告参数配置
     *
     * @param context        上下文
     * @param params         请求参数
     * @param configListener 配置数据监听
     */
    fun requestAdConfig(
        context: Context?,
        params: String,
        configListener: ConfigCallback
    ) {

    }

    fun requestYywConfig(
        yywId: String?,
        configListener: ConfigCallback
    ) {

    }

    /**
     * The default returns 0 for any position.
     */
    fun isOpenAd(adPosition: String?): Int {
        return 0
    }

    fun addAdSuccessTime(adPosition: String) {

    }

    fun addCloseAd(adPostion: String?) {

    }
    fun resetCloseAd() {

    }

    fun saveFirstInstallTime() {

    }

    /**
     * The default returns null, so callers must handle a missing bean.
     */
    fun getAdConfig(positionId: String?): CommAdBean? {
        return null
    }

    fun saveServerTime(serverTime: Long) {

    }
    fun getYywConfig(yywId: String?): CommYywBean? {
        return null
    }

    fun initConfig(url: String, headers: Headers) {

    }
    fun isOpenForPosition(positionId: String?): Boolean {
        return false
    }
    fun addZyySuccess(adPosition: String, yywId: String) {

    }

    /**
     * The default answer is false whatever the limit and ids.
     */
    fun isShowYyw(maxShowTime: Int, adPosition: String, yywId: String): Boolean {
        return false
    }
}
