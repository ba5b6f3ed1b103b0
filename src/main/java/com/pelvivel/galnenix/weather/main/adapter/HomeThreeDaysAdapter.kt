/*
 * Binds 45-day forecast entries into fixed-width cards, each half the screen width less 24dp, for
 * a RecyclerView on the home page. Each bind sets the date, then either clears today's card when
 * no current weather is loaded or fills in the icon, description and temperature range. The card's
 * divider is hidden on the last item, and a click listener passes the entry and its position to
 * onItemClick.
 */
package com.pelvivel.galnenix.weather.main.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.WeatherDataHelper
import com.galnenix.weather.R
import com.pelvivel.main.weather.app.MainApp
import unnamed.DensityUtils

class HomeThreeDaysAdapter(val onItemClick : (data: D45WeatherX, position: Int)->Unit) : BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.zx_item_home_3days_view){

    /**
     * Computed once at construction from the screen width at that time, for example (1080px − 72px
     * for 24dp at density 3) / 2 = 504px per card.
     */
    var widthPer = ((DensityUtils.getScreenWidth(MainApp.getContext()) - DensityUtils.dip2px(MainApp.getContext(),24f))/2f).toInt()


    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {

         var itemViewRoot :  ConstraintLayout =  helper.getView(R.id.itemViewRoot)
         // The cast assumes the layout root is the item view itself, so its params are
         // RecyclerView.LayoutParams.
         var layoutParams = itemViewRoot.layoutParams as RecyclerView.LayoutParams
         layoutParams.width = widthPer
        itemViewRoot.layoutParams = layoutParams
        helper.setText(R.id.item_hours_time,item.getDateDesc(3))

        // For today, when no current weather is loaded, only the date is set. The icon, texts and
        // click listener are cleared, and the divider is left as the view holder last had it.
        if (item.isToday() && WeatherDataHelper.get().currentWeatherInfo == null){
            helper.getView<ImageView>(R.id.item_hours_icon).setImageDrawable(null)
            helper.setText(R.id.item_hours_desc, "")
            helper.setText(R.id.item_hours_temp, "")
            helper.itemView.setOnClickListener(null)
            return
        }
        helper.getView<ImageView>(R.id.item_hours_icon).setImageResource(item.getWeatherIcon())
            val viewDivider = helper.getView<View>(R.id.viewDivider)
            // The check compares against the adapter's current count, so only the final card loses
            // its divider; a card rebound after items are appended gets the divider back.
            if (helper.layoutPosition == itemCount - 1){
                viewDivider.visibility = View.GONE
            }else{
                viewDivider.visibility = View.VISIBLE
            }
        helper.setText(R.id.item_hours_desc,item?.getWeatherStatus())
        helper.setText(R.id.item_hours_temp,item?.getTempScopeValue())
        // layoutPosition is read when the click happens, not when the card is bound, so the
        // position stays right after the list shifts.
        helper.itemView.setOnClickListener {
            onItemClick.invoke(item,helper.layoutPosition)
        }
    }
}
