/*
 * Shows a multi-day temperature chart. refreshData first fills four temperature labels on the left
 * from the list's extremes. It then builds or reuses one date column per day in layoutBottomDate,
 * and passes the rounded daily highs and lows plus the today position to chartView. maxTemp,
 * minTemp, today and index are shared state that each chart pass rebuilds.
 */
package com.pelvivel.galnenix.weather.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.comm.common_res.entity.D45WeatherX
import com.galnenix.weather.R
import com.pelvivel.galnenix.weather.databinding.ViewItemFortyFiveChartBinding
import kotlin.math.roundToInt
import unnamed.CityHelper
import unnamed.DensityUtils
import unnamed.ClickThrottle
import unnamed.ProtocolLinks
import unnamed.TemperatureFormat

/**
 * 45自绘折线图和温度
 */
class FortyFiveChartView : LinearLayout {

    private lateinit var binding: ViewItemFortyFiveChartBinding
    var dateAlpha = 0f
    /**
     * Rounded daily highs and lows, one entry per item in list order, so they line up with the
     * date columns; a missing temperature is stored as 0.
     */
    var maxTemp = arrayListOf<Int>()
    var minTemp = arrayListOf<Int>()
    /**
     * Position of the item marked as today; it keeps its previous value when no item in the new
     * list is marked.
     */
    var today = 0
    var index = 0
    var windLevel = 0f

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context) : this(mContext, null)

    fun initData(context: Context?) {
        val inflater = LayoutInflater.from(context)
        binding = ViewItemFortyFiveChartBinding.inflate(inflater, this, true)
    }

    fun initView() {
    }

    /**
     * The labels are set before the chart pass; both read the same list, and the chart pass
     * replaces the contents of maxTemp and minTemp.
     */
    fun refreshData(data: List<D45WeatherX>) {
        initLeftData(data)
        drawFifteenDayWeatherChart(data)
    }


    private fun initLeftData(data: List<D45WeatherX>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        // A null temperature counts as 0, so it can pull the label range toward zero.
        var tempMax = data[0].temp?.max ?: 0f
        var tempMin = data[0].temp?.min ?: 0f
        data.forEach {
            val max = it.temp?.max ?: 0f
            val min = it.temp?.min ?: 0f
            if (max > tempMax) {
                tempMax = max
            }
            if (min < tempMin) {
                tempMin = min
            }
        }
        // Labels run from one degree above the highest high down to the lowest low, with two steps
        // at the thirds of the range: highs up to 30 and lows down to 12 give 31, 24, 18 and 12.
        binding.textFirst.text = "${TemperatureFormat.format(tempMax + 1)}°"
        binding.textSecond.text = "${TemperatureFormat.format((2 * tempMax + tempMin) / 3)}°"
        binding.textThird.text = "${TemperatureFormat.format((2 * tempMin + tempMax) / 3)}°"
        binding.textFourth.text = "${TemperatureFormat.format(tempMin)}°"
    }


    /**
     * 展示天气折线图
     */
    private fun drawFifteenDayWeatherChart(list: List<D45WeatherX>?) {
        if (list == null || list.size < 0) {
            return
        }
        val horizontalView = binding.horizontalView
        horizontalView.visibility = View.VISIBLE

        val firstIndent = DensityUtils.dp2px(context, 27F)//第一个日期布局的左妨日期开始
        val maskDistance = DensityUtils.dp2px(context, 12f)//左侧图层+风向标的距离

        // About four and a half day columns fit on screen: on a 1080 px wide screen at density 3
        // the indents are 81 and 36 px, giving (1080-81-36)/4.5 = 214 px per day.
        val widthPer = ((DensityUtils.screenWidth(context) - firstIndent - maskDistance) / 4.5F).toInt()

        System.currentTimeMillis()

        // index selects which item the rebuild pass binds, so it restarts from 0 on every pass.
        index = 0
        // Date views are reused only when their count equals the list size; the chart arrays are
        // filled again from the new list.
        if (binding.layoutBottomDate.childCount > 0 && binding.layoutBottomDate.childCount == list.size) {
            maxTemp.clear()
            minTemp.clear()
            list.forEachIndexed { i, it ->
                val dateView = binding.layoutBottomDate.getChildAt(i)
                setData(dateView, it, i)
                // The listener is replaced so a reused column opens the details for its new date;
                // the city name and code are read at click time.
                dateView.setOnClickListener { _ ->
                    if (ClickThrottle.isFastClick()) return@setOnClickListener
                    val cityName = CityHelper.getInstance().cityName
                    val cityCode = CityHelper.getInstance().cityCode
                    ProtocolLinks.jumpToDetail(cityName, cityCode, it.getDateStr())
                }
                maxTemp.add(it.temp?.max?.roundToInt() ?: 0)
                minTemp.add(it.temp?.min?.roundToInt() ?: 0)
                if (it.isToday()) {
                    today = i
                }
            }
        } else {
            // Any count mismatch, including an empty list, drops all columns and inflates fresh
            // ones.
            binding.layoutBottomDate.removeAllViews()
            refreshData(list, widthPer)
        }

        System.currentTimeMillis()
        binding.chartView.tempDay = maxTemp.toIntArray()
        binding.chartView.tempNight = minTemp.toIntArray()
        binding.chartView.today = today
        // requestLayout makes the chart measure again with the new arrays.
        binding.chartView.requestLayout()
    }

    private fun refreshData(
        recyclerList: List<D45WeatherX>,
        widthPer: Int
    ) {
        maxTemp.clear()
        minTemp.clear()
        recyclerList.forEachIndexed { i, it ->
            val dateView =
                LayoutInflater.from(context).inflate(R.layout.zx_forty_five_item_date, null, false)
             // index advances together with i, so each column binds the item at its own position.
             setData(dateView, recyclerList[index], index)
            index++
            var layoutParams = dateView.layoutParams
            // Inflating with no parent leaves no layout params, so each column gets widthPer width
            // and 274 dp height.
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(widthPer, DensityUtils.dp2px(context, 274F))
            }
            dateView.layoutParams = layoutParams
            binding.layoutBottomDate.addView(dateView)

            maxTemp.add(it.temp?.max?.roundToInt() ?: 0)
            minTemp.add(it.temp?.min?.roundToInt() ?: 0)
            if (it.isToday()) {
                today = i
            }
            dateView.setOnClickListener { _ ->
                if (ClickThrottle.isFastClick()) return@setOnClickListener
                val cityName = CityHelper.getInstance().cityName
                val cityCode = CityHelper.getInstance().cityCode
                ProtocolLinks.jumpToDetail(cityName, cityCode, it.getDateStr())
            }

        }
    }

    private fun setData(dateView: View, info: D45WeatherX, index: Int) {
        // The non-null assertions throw if the date layout lacks any of these ids.
        val textDate = dateView.findViewById<TextView>(R.id.textDate)!!
        val tvChartTemperatureMax = dateView.findViewById<TextView>(R.id.chartTemperatureMax)!!
        val tvChartTemperatureMin = dateView.findViewById<TextView>(R.id.chartTemperatureMin)!!

        tvChartTemperatureMax.text = "${info.getMaxTemp()}°"
        tvChartTemperatureMin.text = "${info.getMinTemp()}°"

        textDate.text = info.getDateDesc()
    }
}
