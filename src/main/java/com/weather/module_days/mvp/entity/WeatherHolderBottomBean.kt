/*
 * Bottom row model in an ad-capable list, reporting view type 5.
 */
package com.weather.module_days.mvp.entity

import unnamed.AdItemModel

data class WeatherHolderBottomBean(val content: String? = "") : AdItemModel() {

    override fun getViewType(): Int {
        return 5
    }
}
