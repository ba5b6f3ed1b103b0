/*
 * Listener passed to the start calls to receive a LocationResultBean.
 */
package com.quatatec.locationservice.callback

import com.quatatec.locationservice.bean.LocationResultBean

interface LocationResultCallback {
    fun locationResult(result: LocationResultBean)
}
