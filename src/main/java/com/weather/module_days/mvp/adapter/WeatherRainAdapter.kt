/*
 * Binds each 45-day rain-trend day into a horizontal list cell showing date, weather icon,
 * description and temperature range, with the clear-day icon used when skycon is missing. Cells
 * are sized so about five and a half fit across the screen. The first cell gets a left margin and
 * the last loses its divider. Tapping a cell finishes the hosting activity, if the context is one,
 * and opens the day-detail page for that date.
 */
package com.weather.module_days.mvp.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.helper.WeatherDataHelper
import com.galnenix.weather.R
import unnamed.AppContextHolder
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.DensityUtils
import java.util.Date

class WeatherRainAdapter(data: MutableList<D45RainDayInfo>?) :
    BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(
        R.layout.item_list_rain_horizontal, data
    ) {

    public override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) {
            return
        }
        val padding = DensityUtils.dp2px(AppContextHolder.getContext(),25f)
        // Worked example: with a 1080px screen and 75px padding, (1080 - 75) / 5.5 = 182.7,
        // truncated to 182px per cell.
        val itemWidth =
            ((DensityUtils.screenWidth(AppContextHolder.getContext()) - padding) / 5.5f).toInt()
        val container = helper?.getView<RelativeLayout>(R.id.layout_container)
        container?.layoutParams = RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        helper?.setText(R.id.text_date, DateUtils2.formatDate(Date(item.date)))
        helper?.setImageResource(
            R.id.image_icon_weather,
            item.skycon?.getWeatherBigIcon() ?: R.mipmap.qingtian_day_big
        )
        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
        helper?.setText(R.id.text_temperature, item.tempScope)

        if (helper?.bindingAdapterPosition == data.size - 1) {
            helper?.setGone(R.id.view_divider, false)
        } else {
            // Visibility is set in both branches because holders are recycled; a view that was
            // once last would otherwise keep its divider hidden.
            helper?.setVisible(R.id.view_divider, true)
        }

        helper?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (ClickThrottle.isFastClick()) return
                if (mContext is Activity) (mContext as Activity).finish()

                WeatherDataHelper.get()
                    .turnToDayInfoPage(mContext, item.date.toString(), "45day_page")
            }
        })

        //第一个item增加左边距
        val layoutParams1 =
            helper?.getView<RelativeLayout>(R.id.layout_container)?.layoutParams as RecyclerView.LayoutParams
        if (helper?.bindingAdapterPosition == 0) {
            layoutParams1.leftMargin = DensityUtils.dp2pxMargin(container!!.context, 5f)
        } else {
            // Reset for the same recycling reason, otherwise a reused first cell keeps its margin.
            layoutParams1.leftMargin = 0
        }
        container?.layoutParams = layoutParams1
    }
}
