/*
 * Binds hourly forecast entries to rows that show an hour range, a weather icon, a description and
 * a temperature. The hour is cut from each entry's date text, and dealTimeArea turns it into a
 * range label. A divider is shown under every row except one, and isShowTyphoon decides which row
 * that is.
 */
package com.pelvivel.galnenix.weather.main.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galnenix.weather.R
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean


class HomeHoursRecentlyAdapter : BaseQuickAdapter<Hours72Bean.HoursEntity, BaseViewHolder>(R.layout.zx_layout_item_hours_recently) {

    var isShowTyphoon = false

    override fun convert(helper: BaseViewHolder, hoursEntity: Hours72Bean.HoursEntity) {
        // The hour of the "yyyy-MM-dd HH:mm:ss" date text; an empty date makes substring throw.
        val time = hoursEntity.getTemperDateTime().substring(11, 13)
        helper.setText(R.id.textTime, dealTimeArea(time))
        val iconWeather: ImageView = helper.getView(R.id.iconWeather)
        iconWeather.setImageResource(hoursEntity.getSkyConIcon())

        val viewDivider: View = helper.getView(R.id.viewDivider)
        // With isShowTyphoon the divider is hidden at position 1. Otherwise it is hidden at the
        // last position, itemCount - 1.
        val portion: Int = if (isShowTyphoon) {
            1
        } else {
            itemCount - 1
        }

        if (helper.layoutPosition == portion) {
            viewDivider.visibility = View.GONE
        } else {
            viewDivider.visibility = View.VISIBLE
        }

        helper.setText(R.id.textWeatherDesc, hoursEntity.getSkyConDesc())
        helper.setText(R.id.textTemp, "${hoursEntity.getTemperValue()}°")
    }

    /**
     * 处理时间区间，如传入 12，显示为 12-13时
     */
    fun dealTimeArea(currentTime: String): String {
        // An unparseable hour counts as 0, and 23 wraps to 0, so "23" gives "23-00时".
        var temp: Int = (currentTime.toIntOrNull() ?: 0) + 1
        if (temp >= 24) {
            temp = 0
        }

        // A leading zero keeps the end hour at two digits: "09" gives temp 10 and "09-10时", while
        // "05" gives "05-06时".
        return if (currentTime.startsWith("0")) {
            if (temp == 10) {
                "$currentTime-${temp}时"
            } else {
                "$currentTime-0${temp}时"
            }
        } else {
            if (temp == 0) {
                "$currentTime-00时"
            } else {
                "$currentTime-${temp}时"
            }
        }
    }
}
