/*
 * Maps a Gson response carrying three Base64-gzip compressed JSON strings and decodes them on
 * demand. Each getter returns null when its field is empty or decodes to an empty string;
 * otherwise it parses the JSON. The weather field is read as a list, the rain field is reduced to
 * its day list, and the temperature field is returned as a whole trend object. Nothing is cached,
 * so each call decodes again.
 */
package com.weather.module_days.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.CompressedStringUtils
import unnamed.JsonUtils2

data class D45AllWeather(
    @SerializedName("d45_weather") val weatherData: String,
    @SerializedName("d45_rain_trend") val rainData: String,
    @SerializedName("d45_temp_trend") val tempData: String
) {

    /**
     * 45天15日天气
     */
    fun getD45Weather(): List<D45WeatherX>? {
        var data: List<D45WeatherX>? = null
        if (!TextUtils.isEmpty(weatherData)) {
            var jsonStr = CompressedStringUtils.decodeBase64Gzip(weatherData)
            if (!TextUtils.isEmpty(jsonStr)) {
                // The anonymous TypeToken keeps the list's element type, so Gson builds
                // D45WeatherX items rather than untyped maps.
                val type = object : TypeToken<List<D45WeatherX>>() {}.type
                data = JsonUtils2.fromJson<List<D45WeatherX>>(jsonStr, type)
            }
        }
        return data
    }

    /**
     * 45天降雨量
     */
    fun getRainDataList(): List<D45RainDayInfo>? {
        var data: List<D45RainDayInfo>? = null
        if (!TextUtils.isEmpty(rainData)) {
            var jsonStr = CompressedStringUtils.decodeBase64Gzip(rainData)
            if (!TextUtils.isEmpty(jsonStr)) {
                val d45RainTrend = JsonUtils2.fromJson<D45RainTrend>(jsonStr, D45RainTrend::class.java)
                data = d45RainTrend.getDayInfos()
            }
        }
        return data
    }

    /**
     * 45天每天温度
     */
    fun getTempTrendList(): D45RainTrend? {
        var data: D45RainTrend? = null
        if (!TextUtils.isEmpty(tempData)) {
            val jsonStr = CompressedStringUtils.decodeBase64Gzip(tempData)
            if (!TextUtils.isEmpty(jsonStr)) {
                // Unlike getRainDataList, the whole trend object is returned.
                data = JsonUtils2.fromJson<D45RainTrend>(jsonStr, D45RainTrend::class.java)
            }
        }
        return data
    }
}
