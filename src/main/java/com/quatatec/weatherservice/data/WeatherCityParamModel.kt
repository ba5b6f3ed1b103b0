package com.quatatec.weatherservice.data

/**
 * 用户当前选择的城市
 */
data class WeatherCityParamModel(
    val areaCode: String? = null,
    val cityName: String? = null,
    val longitude: String? = null,
    val latitude: String? = null
)
