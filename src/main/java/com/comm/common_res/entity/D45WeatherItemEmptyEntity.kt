/*
 * Serializable item that always reports item type 0.
 */
package com.comm.common_res.entity

import java.io.Serializable

import unnamed.ItemType

class D45WeatherItemEmptyEntity : ItemType, Serializable {

    override fun getItemType(): Int {
        return 0
    }
}
