/*
 * Holds one calendar day's date, icon and weather text as item type 1; selection is mutable.
 */
package com.weather.module_days.mvp.entity

import unnamed.ItemType

/**
 * @Description    //日历的每个item的数据
 */
data class CalendarItemEntity(
    val date: String,
    val weatherIcon: Int,
    val weather: String,
    var isSelected: Boolean? = false
): ItemType {

    override fun getItemType(): Int {
        return 1
    }
}
