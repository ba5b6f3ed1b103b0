package com.quatatec.weatherservice.data

/**
 * 当前定位的城市
 */
data class WeatherLocationCityModel(
    val areaCode: String? = null,
    val cityName: String? = null,
    val longitude: String? = null,
    val latitude: String? = null
)
