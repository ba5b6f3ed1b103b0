/*
 * Decodes the Base64-gzip temperature-trend string and returns its day list. It starts from an
 * empty list, so an empty field or empty decoded text yields an empty list rather than null.
 */
package com.weather.module_days.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.google.gson.annotations.SerializedName
import unnamed.CompressedStringUtils
import unnamed.JsonUtils2

data class D45Temperature(@SerializedName("d45_temp_trend") val tempTrend: String) {

    /**
     * 45天每天温度
     */
    fun getTempTrendList(): MutableList<D45RainDayInfo>? {
        var data: MutableList<D45RainDayInfo>? = ArrayList()
        if (!TextUtils.isEmpty(tempTrend)) {
            val jsonStr = CompressedStringUtils.decodeBase64Gzip(this.tempTrend)
            if (!TextUtils.isEmpty(jsonStr)) {
                data = JsonUtils2.fromJson<D45RainTrend>(jsonStr, D45RainTrend::class.java).getDayInfos()
            }
        }
        return data
    }
}
