package com.quatatec.osstool.data

/**
 * 组装语音播报所需的天气数据
 */
data class SpeechTransformModel(
    val areaCode: String,
    val isNight: Boolean,
    val skycon: String?,
    val minTemper: Int?,
    val maxTemper: Int?,
    val windDirection: String?,
    val windLevel: String?,
    val aqi: String?
)
