/*
 * Three phases a location attempt reports: running, succeeded or failed.
 */
package com.quatatec.locationservice.bean

enum class LocationStatus {
    LOCATION_RUNNING,
    LOCATION_SUCCESS,
    LOCATION_FAILED
}
