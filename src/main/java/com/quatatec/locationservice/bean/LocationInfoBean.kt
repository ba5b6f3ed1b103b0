package com.quatatec.locationservice.bean

/**
 * 保存的定位方式：模式、类型、网络
 */
data class LocationInfoBean(
    val locationPattern: String,
    val locationType: String,
    val locationNetwork: String
)
