package com.comm.ads.config

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.core.commbean.AdCode
import com.comm.ads.core.commbean.CommAdBean
import com.comm.ads.core.commbean.CommYywBean
import com.google.gson.Gson
import unnamed.AdCloseHelper
import unnamed.AdMmkvStore
import unnamed.AdShowLimiter
import unnamed.ConfigCallback
import unnamed.OtAccess

/**
 * The ad configuration. The positions and the self-run (yyw) ads come from the app's local config
 * asset (a JSON object: adList holds CommAdBean entries, yywList CommYywBean entries), each
 * position's entry also kept under OtAccess "AD_SDK_CONFIG_INFO_" + position; a config request
 * answers from it. Whether a position may show now is AdShowLimiter's check over the
 * counts and times kept in AdMmkvStore.
 */
@Route(path = "/adConfig/server", name = "广告配置")
class AdConfigServiceImpl : AdConfigService {
    private class Config {
        var adList: List<CommAdBean>? = null
        var yywList: List<CommYywBean>? = null
    }

    private val gson = Gson()
    private val positions = HashMap<String, CommAdBean>()
    private val yywAds = HashMap<String, CommYywBean>()
    private val store get() = AdMmkvStore.getInstance()

    override fun init(context: Context?) {
        if (context != null) {
            loadLocalConfig(context, "ad_config_js.json")
        }
    }

    override fun loadLocalConfig(context: Context, fileName: String) {
        val json = try {
            context.assets.open(fileName).use { it.readBytes().toString(Charsets.UTF_8) }
        } catch (e: Exception) {
            return
        }
        val config = gson.fromJson(json, Config::class.java) ?: return
        positions.clear()
        config.adList?.forEach { bean ->
            bean.adPosition?.let {
                positions[it] = bean
                OtAccess.getOt().putString("AD_SDK_CONFIG_INFO_$it", gson.toJson(bean)) // the ad debug screen shows it
            }
        }
        yywAds.clear()
        config.yywList?.forEach { bean -> bean.id?.let { yywAds[it] = bean } }
    }

    override fun requestAdConfig(context: Context?, params: String, configListener: ConfigCallback) {
        if (positions.isEmpty()) {
            configListener.onFailure(AdCode.CODE_LOCAL_CONFIG_EMPTY.code, AdCode.CODE_LOCAL_CONFIG_EMPTY.description)
        } else {
            configListener.onSuccess()
        }
    }

    /** Succeeds when the configuration holds every self-run ad of the comma-separated ids. */
    override fun requestYywConfig(yywId: String?, configListener: ConfigCallback) {
        if (yywId.orEmpty().split(",").filter { it.isNotEmpty() }.all { yywAds.containsKey(it) }) {
            configListener.onSuccess()
        } else {
            configListener.onFailure(AdCode.CODE_NO_AVAILABLE_YYW_INFO.code, AdCode.CODE_NO_AVAILABLE_YYW_INFO.description)
        }
    }

    /** A fresh copy each time: a request uses up the ad sources of the bean it gets. */
    override fun getAdConfig(positionId: String?): CommAdBean? =
        positions[positionId]?.let { gson.fromJson(gson.toJson(it), CommAdBean::class.java) }

    override fun getYywConfig(yywId: String?): CommYywBean? = yywAds[yywId]

    /** 0 when the position may show an ad now, else the AdCode of the first rule that stops it. */
    override fun isOpenAd(adPosition: String?): Int =
        if (adPosition == null) AdCode.CODE_LOCAL_CONFIG_EMPTY.code else AdShowLimiter.getAdCheckCode(adPosition)

    override fun isOpenForPosition(positionId: String?): Boolean = isOpenAd(positionId) == AdCode.CODE_SUCCESS.code

    override fun addAdSuccessTime(adPosition: String) {
        AdShowLimiter.refreshShowCount(adPosition)
    }

    override fun addCloseAd(adPostion: String?) {
        adPostion?.let { AdCloseHelper.addCloseAd(it) }
    }

    override fun resetCloseAd() {
        positions.keys.forEach { AdCloseHelper.resetCloseAd(it) }
    }

    /** The time the new-user shield counts from: the first start's. */
    override fun saveFirstInstallTime() {
        if (store.getLongWithDefault("first_install_time", 0L) == 0L) {
            store.putLong2("first_install_time", System.currentTimeMillis())
        }
    }

    override fun saveServerTime(serverTime: Long) {
        store.putLong2("service_time", serverTime)
    }

    /** Counts one show today of the self-run ad yywId at the position. */
    override fun addZyySuccess(adPosition: String, yywId: String) {
        store.putLong2(yywTimesKey(adPosition, yywId), yywShownToday(adPosition, yywId) + 1)
        store.putLong2(yywDateKey(adPosition, yywId), System.currentTimeMillis())
    }

    /** Whether the self-run ad has shown fewer than maxShowTime times today at the position (0: no limit). */
    override fun isShowYyw(maxShowTime: Int, adPosition: String, yywId: String): Boolean =
        maxShowTime <= 0 || yywShownToday(adPosition, yywId) < maxShowTime

    private fun yywShownToday(adPosition: String, yywId: String): Long =
        if (AdShowLimiter.isSameDay(store.getLongWithDefault(yywDateKey(adPosition, yywId), 0L), System.currentTimeMillis())) {
            store.getLongWithDefault(yywTimesKey(adPosition, yywId), 0L)
        } else 0L

    private fun yywTimesKey(adPosition: String, yywId: String) = "yyw_show_times_${adPosition}_$yywId"

    private fun yywDateKey(adPosition: String, yywId: String) = "yyw_show_date_${adPosition}_$yywId"
}
