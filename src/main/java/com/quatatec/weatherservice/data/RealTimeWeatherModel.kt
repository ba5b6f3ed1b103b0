package com.quatatec.weatherservice.data

/**
 * 实时天气，由首页保存的实时天气 JSON 解析
 */
data class RealTimeWeatherModel(
    var areaCode: String? = null,
    var cityName: String? = null,
    var publishTime: String? = null,
    var skycon: String? = null,
    var isNight: Boolean = false,
    var temperature: Double = 0.0,
    var humidity: Double = 0.0,
    var pressure: Double = 0.0,
    var windDirection: Double = 0.0,
    var windSpeed: Double = 0.0,
    var aqi: Double = 0.0,
    private var sunRise: Long = 0,
    private var sunSet: Long = 0
) {
    /** Today's sunrise in milliseconds, 0 when unknown. */
    fun getSunRise(): Long = sunRise

    /** Today's sunset in milliseconds, 0 when unknown. */
    fun getSunSet(): Long = sunSet
}
