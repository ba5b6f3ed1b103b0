/*
 * Reads and writes per-position ad counters and the full ad config string in AdMmkvStore. Each
 * per-position key is a fixed prefix followed by the position string.
 */
package com.comm.ads.config.helper

import unnamed.AdMmkvStore

/**
 * 广告参数信息的本地存储工具类
 */
object AdMmkvHelper {

    /**
     * An absent count reads as 0.
     */
    fun getMaxTimeNum(adPosition: String): Long {
        return AdMmkvStore.getInstance().getLongWithDefault(
            "config_success_times_" + adPosition, 0L
        )
    }

    /**
     * An absent date reads as the current time, so a position with no stored date looks as if it
     * succeeded just now.
     */
    fun getMaxTimeDate(adPosition: String): Long {
        return AdMmkvStore.getInstance().getLongWithDefault(
            "CONFIG_PREV_SUCCESS_DATE_" + adPosition, System.currentTimeMillis()
        )
    }

    fun putMaxTimeNum(adPosition: String, num: Long) {
        AdMmkvStore.getInstance()
            .putLong("config_success_times_" + adPosition, num)
    }

    fun putMaxTimeDate(adPosition: String, num: Long) {
        AdMmkvStore.getInstance().putLong(
            "CONFIG_PREV_SUCCESS_DATE_" + adPosition, num
        )
    }

    //保存配置信息
    fun saveAdConfig(data: String) {
        AdMmkvStore.getInstance().putString("AD_SDK_CONFIG_TOTAL", data)
    }

    //获取配置信息
    fun getAdConfig(): String {
        return AdMmkvStore.getInstance().getString("AD_SDK_CONFIG_TOTAL")
    }
}
