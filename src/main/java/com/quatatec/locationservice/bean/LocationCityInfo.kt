package com.quatatec.locationservice.bean

import java.io.Serializable

/**
 * 一次定位的结果，经纬度为文本
 */
data class LocationCityInfo(
    val longitude: String?,
    val latitude: String?,
    val country: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val poiName: String?,
    val aoiName: String?,
    val address: String?
) : Serializable {
    /** 用户手动重新定位得到的结果 */
    var isReset: Boolean = false
}
