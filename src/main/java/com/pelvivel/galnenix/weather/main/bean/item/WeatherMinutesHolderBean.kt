/*
 * List model for view type 17 that carries hourly entries, a weather description and a typhoon
 * name. All three fields start as null.
 */
package com.pelvivel.galnenix.weather.main.bean.item

import com.pelvivel.galnenix.weather.main.bean.Hours72Bean

import unnamed.AdItemModel

class WeatherMinutesHolderBean : AdItemModel() {

    // 分钟级天气
    var dataBean: List<Hours72Bean.HoursEntity>? = null
    var weatherDesc: String? = null
    var typhoonName: String? = null

    override fun getViewType(): Int {
        return 17
    }
}
