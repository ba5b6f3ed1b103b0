/*
 * Marks an empty calendar cell by reporting item type 0.
 */
package com.weather.module_days.mvp.entity

import java.io.Serializable
import unnamed.ItemType

class CalendarItemEmptyEntity: ItemType, Serializable {
    override fun getItemType(): Int {
        return 0
    }
}
