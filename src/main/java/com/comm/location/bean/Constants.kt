/*
 * Holds compile-time string constants, namely keys ending in _KEY and the plain values grouped
 * after them, so callers store and compare settings through shared names instead of literals.
 */
package com.comm.location.bean

object Constants {

    const val LOCATION_PATTERN_KEY = "LOCATION_PATTERN_KEY"
    const val LOCATION_FACILITY_LOCATION_MODE = "facility_location_mode"
    const val LOCATION_TYPE_KEY = "LOCATION_TYPE_KEY"
    const val LOCATION_TYPE_GAODE = "gaode_map"
    const val LOCATION_TYPE_BAIDU = "baidu_map"
    const val LOCATION_NETWORK_KEY = "LOCATION_NETWORK_KEY"
    const val LOCATION_LOW_POWER_MODE = "low_power_mode"
    const val LOCATION_HIGH_PRECISION_MODE = "high_precision_mode"
    const val LOCATION_DEFEATED = "location_defeated"

}
