/*
 * Holds one day's timestamp, sky condition and temperature. It rebuilds its display strings from
 * these values on every property access.
 */
package com.comm.common_res.entity

import java.util.Date

import unnamed.DateUtils2
import unnamed.TemperatureFormat

/**
@description: 45日以内的天气信息
 */
data class D45RainDayInfo(
    /**
     * 时间戳，毫秒
     */
    val date: Long,

    val skycon: Skycon?,

    val temp: Temp?

) {

    /**
     * 日期描述信息
     */
    val dateDesc: String
        get() = DateUtils2.formatMmDd(Date(date))

    /**
     * 平均温度
     */
    val avgTemp: Float
        get() = temp?.avg ?: 0f

    /**
     * 温度范围，示例：6~14°
     */
    val tempScope: String
        get() {
            // A null temp gives an empty string; formatted min 6 and max 14 give "6~14°".
            return temp?.run {
                TemperatureFormat.formatTemperature(min) +
                        "~" + TemperatureFormat.formatTemperature(max) + "°"
            } ?: ""
        }

    /**
     * 某日天气描述：日期 天气 温度范围
     */
    val temperatureDesc: String
        get() {
            // A null skycon leaves an empty middle part, so the separating spaces remain.
            return "${DateUtils2.formatWeekday(Date(date))} ${skycon?.weatherDesc ?: ""} ${tempScope}"
        }
}
