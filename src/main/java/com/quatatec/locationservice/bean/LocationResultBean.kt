/*
 * One location outcome: run state, permission state, optional city and message.
 */
package com.quatatec.locationservice.bean

data class LocationResultBean(
    val locationStatus: LocationStatus,
    val permissionStatus: PermissionStatus,
    val cityInfo: LocationCityInfo? = null,
    val msg: String? = null
)
