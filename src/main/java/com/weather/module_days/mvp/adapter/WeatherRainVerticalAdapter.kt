/*
 * Binds each 45-day rain-trend day into a vertical list row showing date, weather icon,
 * description and temperature range, with the clear-day icon used when skycon is missing; the
 * layout sizes the rows. The dashed divider is hidden on the last row. Tapping a row finishes the
 * hosting activity when the context is one, then opens the day-detail page for that date with the
 * source tag "45day_page".
 */
package com.weather.module_days.mvp.adapter

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.widget.dashline.DashLineView
import com.galnenix.weather.R
import unnamed.ClickThrottle
import unnamed.DateUtils2
import java.util.Date

class WeatherRainVerticalAdapter(data: MutableList<D45RainDayInfo>?) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(
        R.layout.item_list_rain_vertical, data
    ) {

    public override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) {
            return
        }
        helper?.setText(R.id.text_date, DateUtils2.formatDate(Date(item.date)))
        helper?.setImageResource(
            R.id.image_icon_weather,
            item.skycon?.getWeatherBigIcon() ?: R.mipmap.qingtian_day_big
        )
        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
        helper?.setText(R.id.text_temperature, item.tempScope)

        val divider = helper?.getView<DashLineView>(R.id.view_divider)
        if (helper?.layoutPosition == data.size - 1) {
            divider?.visibility = View.GONE
        } else {
            // Both branches are needed because recycled rows may arrive with the divider already
            // hidden.
            divider?.visibility = View.VISIBLE
        }

        helper?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                if (ClickThrottle.isFastClick()) return
                if (mContext is Activity) (mContext as Activity).finish()

                WeatherDataHelper.get()
                    .turnToDayInfoPage(mContext, item.date.toString(), "45day_page")
            }
        })
    }
}
