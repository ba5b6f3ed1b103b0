/*
 * Renders a home-feed card with a multi-day forecast, shown both as swipeable five-day pages and
 * as a chart. bindData copies the bean's list, area code and city name into fields, then initView
 * builds the paged banner, wires the detail button and sets up the list/chart toggle, in that
 * order. The detail button puts navigation behind a rewarded video: the date of the last completed
 * video is kept in shared prefs, so one completed video unlocks direct navigation for the rest of
 * that day. isRequestAd is shared by the click handler and the ad callbacks, and it drops taps
 * while an ad load is pending.
 */
package com.pelvivel.galnenix.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.AdConfigService
import com.comm.ads.lib.AdLibService
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.comm.fortyfive.FortyFiveDaysService
import com.galnenix.weather.R
import com.pelvivel.galnenix.weather.databinding.ItemFifteenWeatherChartBinding
import com.pelvivel.galnenix.weather.main.bean.item.Days16ItemBean
import com.pelvivel.galnenix.weather.modules.weather.adapter.HomeRvWeatherInnerAdapter
import com.quatatec.statistic.xnplus.NPEventBean
import com.quatatec.statistic.xnplus.NPStatistic
import com.quatatec.statistic.xnplus.NPStatisticHelper
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import unnamed.AdListener
import unnamed.AdRequest2
import unnamed.AdResponseData
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.InteractionAdDialog
import unnamed.ProtocolLinks
import unnamed.SharedPrefs

class Days16ItemHolder(val binding: ItemFifteenWeatherChartBinding, val activity: Activity) :
    CommItemHolder<Days16ItemBean>(binding.root) {

    /**
     * Set from the bean in bindData and captured by each new MultiTypeAdapter, so they must be set
     * before initView runs.
     */
    private var areaCode: String? = null
    private var cityName: String? = null
    private var interactionDialog: InteractionAdDialog? = null
    /**
     * Set to true when an ad load starts. It is cleared in onAdSuccess, in onAdError, or at once
     * if no ad service is found.
     */
    private var isRequestAd = false
    /**
     * Replaced in full on each bind that renders.
     */
    private val mDays16Entitys = mutableListOf<D45WeatherX>()
    val videoAdPosition = "yixin_weather_45day_video"
    /**
     * Lives as long as the holder, so a rebind brings back the tab the user last picked instead of
     * going back to the list.
     */
    private var isListChecked = true
    /**
     * Banner pages, each holding at most five consecutive days. Rebuilt from scratch on each
     * initBannerAdapter call.
     */
    var totalWeatherList = ArrayList<WeatherData>()
    /**
     * Looked up through ARouter on first use and may be null. In that case the detail button skips
     * the ad and navigates directly.
     */
    private val adLibService: AdLibService? by lazy {
        ARouter.getInstance().navigation(
            AdLibService::class.java
        )
    }
    private val adConfigService: AdConfigService? by lazy {
        ARouter.getInstance().navigation(
            AdConfigService::class.java
        )
    }

    init {
        binding.tvModelTitle.text = "45日预报"
    }

    private fun initBannerAdapter(innerList: List<D45WeatherX>) {
        totalWeatherList.clear()
        //每5天分为一页
        var i = 0
        while (i < innerList.size) {
            // Caps the last chunk at the list end, so subList never goes out of range.
            val end = (i + 5).coerceAtMost(innerList.size)
            totalWeatherList.add(WeatherData(innerList.subList(i, end)))
            i = end
        }
        // A new adapter is made on each call with the current areaCode and cityName. Paging is
        // manual and does not loop, and indicator sizes are converted from dp to px.
        binding.pagerRecyclerView.setAdapter(MultiTypeAdapter(mContext, areaCode, cityName))
            .setAutoPlay(false)
            .setCanLoop(false)
            .setIndicatorView(binding.indicatorView)
            .setIndicatorSliderWidth(DensityUtils.dp2px(mContext, 6.0f), DensityUtils.dp2px(mContext, 9.0f))
            .setIndicatorSlideMode(4)
            .setIndicatorStyle(4)
            .setIndicatorSliderGap(DensityUtils.dp2px(mContext, 4.0f))
            .setIndicatorHeight(DensityUtils.dp2px(mContext, 6.0f))
            .setIndicatorSliderColor(
                ContextCompat.getColor(mContext, R.color.app_theme_text_color_10),
                ContextCompat.getColor(mContext, R.color.app_theme_text_color_60)
            )
            .create(totalWeatherList)
    }

    private fun initChecked(days16List: ArrayList<D45WeatherX>) {
        // The radio state is set before the listener is attached, so the listener does not fire
        // here. The block after the listener applies the visibility for the current state instead.
        binding.buttonList.isChecked = isListChecked
        binding.layoutButtonSelect.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.buttonList.id) {
                isListChecked = true
                binding.layoutWeatherList.visibility = View.VISIBLE
                binding.layoutChart.visibility = View.GONE
                NPStatisticHelper.day15Click("列表", "")
            } else {
                isListChecked = false
                binding.layoutWeatherList.visibility = View.GONE
                binding.layoutChart.visibility = View.VISIBLE
                // The chart is filled only when the trend view is shown, both here and on first
                // setup.
                binding.layoutChart.refreshData(days16List)
                NPStatisticHelper.day15Click("趋势", "")
            }
        }
        if (isListChecked) {
            binding.layoutWeatherList.visibility = View.VISIBLE
            binding.layoutChart.visibility = View.GONE
        } else {
            binding.layoutWeatherList.visibility = View.GONE
            binding.layoutChart.visibility = View.VISIBLE
            binding.layoutChart.refreshData(days16List)
        }
    }

    private fun initFortyFiveDetailButton() {
        // The position is a non-empty constant, so isOpenAd is always true with the shown code.
        val adPosition = videoAdPosition
        val isOpenAd = !TextUtils.isEmpty(adPosition)
        // The label changes only while today is still locked; otherwise the button keeps the text
        // from its layout.
        if (isOpenAd && !isTodayPlay()) {
            binding.buttonGoToDetail.text = "看视频解锁45天预报"
        }
        binding.buttonGoToDetail.setOnClickListener {
            // Fast repeat taps are dropped first, then taps that come while an ad request is still
            // pending.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            if (isRequestAd) {
                return@setOnClickListener
            }
            NPStatisticHelper.day15Click("查看45日天气", "")
            // Checked again at click time, so a date change between binding and tapping locks the
            // button again.
            if (isOpenAd && !isTodayPlay()) {
                val request = AdRequest2()
                request.setActivity(activity)
                request.setAdPosition(adPosition)
                isRequestAd = true
                val service = adLibService
                if (service != null) {
                    service.loadAd(request, object : AdListener {
                        // Set only by onAdVideoComplete. It decides whether closing the ad unlocks
                        // the day and navigates.
                        var isVideoComplete = false

                        // If the video was closed before it finished, nothing is saved and there
                        // is no navigation. The user stays on the card.
                        override fun onAdClose(info: AdResponseData<*>?) {
                            interactionDialog?.dismiss()
                            if (isVideoComplete) {
                                saveSuccessTime()
                                turnToNextPage()
                                binding.buttonGoToDetail.text = "点击查看45天预报"
                            }
                        }

                        // When loading fails, the user is still taken to the detail page without
                        // watching.
                        override fun onAdError(info: AdResponseData<*>?, errorCode: Int, errorMsg: String?) {
                            interactionDialog?.dismiss()
                            isRequestAd = false
                            turnToNextPage()
                        }

                        override fun onAdSuccess(info: AdResponseData<*>?) {
                            isRequestAd = false
                        }

                        override fun onAdVideoComplete(info: AdResponseData<*>?) {
                            isVideoComplete = true
                        }

                        override fun onAdClicked(info: AdResponseData<*>?) {}

                        override fun onAdExposed(info: AdResponseData<*>?) {}
                    })
                } else {
                    // With no ad service there is nothing to wait for, so the pending flag is
                    // cleared and navigation happens at once.
                    isRequestAd = false
                    turnToNextPage()
                }
                return@setOnClickListener
            }
            // Reached when today's date is already saved, so no ad is needed.
            turnToNextPage()
        }
    }

    /**
     * 今天是否已看过视频解锁
     */
    private fun isTodayPlay(): Boolean {
        // Reads the saved date string, with an empty default if none is saved, and lets DateUtils2
        // decide whether it falls on today.
        return DateUtils2.isToday(SharedPrefs.getInstance().getString("major_weather_entrance_time", ""))
    }

    private fun saveSuccessTime() {
        // Saves today's date, which isTodayPlay reads back. It is called only after a completed
        // video.
        SharedPrefs.getInstance().putString("major_weather_entrance_time", DateUtils2.getTodayDateString())
    }

    private fun turnToNextPage() {
        // Found through ARouter. If no service is registered, the tap does nothing.
        val service = ARouter.getInstance().navigation(FortyFiveDaysService::class.java)
        service?.turnToFortyFiveDaysPage(activity, "home_page")
    }

    /**
     * Shows the root card only when there is data, and picks the bottom margin from the news-home
     * switch. Then it builds the banner, the button and the toggle.
     */
    fun initView(itemBean: Days16ItemBean) {
        val day16List = itemBean.day16List
        if (day16List != null && !day16List.isEmpty()) {
            if (day16List.size > 0) {
                binding.llHomeFifteenRoot.visibility = View.VISIBLE
                if (AppConfigMgr.getSwitchNewsHome()) {
                    setHomeNormalBottomMargin(binding.llHomeFifteenRoot)
                } else {
                    setHomeBottomNoNewsLayoutParams(binding.llHomeFifteenRoot)
                }
                initBannerAdapter(day16List)
                initFortyFiveDetailButton()
                initChecked(day16List)
            } else {
                setViewGone(binding.llHomeFifteenRoot)
            }
            return
        }
        // A null or empty list hides the whole card.
        setViewGone(binding.llHomeFifteenRoot)
    }

    /**
     * Sends a show event each time the card is attached, so scrolling it back into view counts
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bean = NPEventBean()
        bean.eventCode = "45day_show"
        bean.pageTitle = ""
        bean.pageId = "home_page"
        bean.elementContent = ""
        bean.elementPosition = ""
        bean.elementType = "1"
        NPStatistic.onShow(bean)
    }

    override fun bindData(days16ItemBean: Days16ItemBean, payloads: List<Any>?) {
        super.bindData(days16ItemBean, payloads)
        // The refresh flag is used up here, so the same bean renders only once until something
        // sets the flag again.
        if (!days16ItemBean.refresh) {
            return
        }
        days16ItemBean.refresh = false
        val day16List = days16ItemBean.day16List
        // Binds with payloads and empty lists keep the current content; only a full bind with data
        // rebuilds the card.
        if (day16List != null && !day16List.isEmpty() && (payloads == null || payloads.isEmpty())) {
            mDays16Entitys.clear()
            mDays16Entitys.addAll(days16ItemBean.day16List)
            areaCode = days16ItemBean.areaCode
            cityName = days16ItemBean.cityName
            initView(days16ItemBean)
        }
    }

    /**
     * Holds one banner page, a slice of up to five days.
     */
    class WeatherData(var list: List<D45WeatherX>)

    /**
     * Banner adapter in which each page holds a vertical RecyclerView listing that page's days.
     */
    class MultiTypeAdapter(
        val mContext: Context,
        val areaCode: String?,
        val cityName: String?
    ) : BaseBannerAdapter<WeatherData>() {

        private fun getAdapter(list: List<D45WeatherX>): HomeRvWeatherInnerAdapter {
            return HomeRvWeatherInnerAdapter(list, mContext)
        }

        private fun initListener(homeListAdapter: HomeRvWeatherInnerAdapter) {
            // Guards run in order: a null adapter, a position past the data, then a cast failure.
            // Each one leaves quietly before any click handling.
            homeListAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (adapter == null) {
                    return@setOnItemChildClickListener
                }
                //判断数据集合越界
                val list: List<Any?> = homeListAdapter.data
                if (position >= list.size) {
                    return@setOnItemChildClickListener
                }
                val bean: D45WeatherX
                try {
                    bean = list[position] as D45WeatherX
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.ll_item -> {
                        // The throttle is checked inside this branch, so other child views are
                        // never throttled.
                        if (ClickThrottle.isFastClick()) {
                            return@setOnItemChildClickListener
                        }
                        // Needs a non-null areaCode; the day detail is opened by its date string.
                        ProtocolLinks.openDayDetail(
                            areaCode!!,
                            cityName,
                            bean.getDateStr()
                        )

                        // The position here is within the page, from 0 to 4, not within the full
                        // list.
                        NPStatisticHelper.day15Click(
                            bean.getCurrentDateForNormal(),
                            "" + position
                        )
                    }

                    else -> {
                    }
                }
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.weather_item_days45_normal
        }

        override fun bindData(
            holder: BaseViewHolder<WeatherData>,
            data: WeatherData,
            position: Int,
            pageSize: Int
        ) {
            // Each page bind makes a new layout manager and a new inner adapter, then adds its
            // click listener.
            val recyclerView: RecyclerView = holder.findViewById(R.id.recycler_view)
            recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            val homeListAdapter = getAdapter(data.list)
            recyclerView.adapter = homeListAdapter
            initListener(homeListAdapter)
        }
    }
}
