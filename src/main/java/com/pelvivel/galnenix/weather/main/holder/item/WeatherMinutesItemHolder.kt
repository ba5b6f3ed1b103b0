/*
 * Binds one home-screen row that shows a short weather description, a compact list of hourly
 * entries, and either a typhoon entry or an ad slot in the same place. bindData is the entry
 * point. When there are no payloads and the bean's refresh flag is set, it clears the flag and
 * then fills the description, the hourly list and the typhoon-or-ad area, in that order. A
 * MinutelyRain payload redraws only the description. The stored bean and the hour list are shared
 * with the ad callbacks, which can hide the typhoon area and widen the hourly list after binding
 * has finished.
 */
package com.pelvivel.galnenix.weather.main.holder.item

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.lib.AdLibService
import com.comm.common_res.holder.CommItemHolder
import com.pelvivel.galnenix.weather.databinding.ZxLayoutItemWeatherMinutesBinding
import com.pelvivel.galnenix.weather.main.adapter.HomeHoursRecentlyAdapter
import com.pelvivel.galnenix.weather.main.adapter.MultiTypeAdapter
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean
import com.pelvivel.galnenix.weather.main.bean.item.WeatherMinutesHolderBean
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.ui.activity.TyphoonDetailActivity
import com.quatatec.service.weathergraphic.WeatherGraphicService
import com.quatatec.statistic.xnplus.NPStatisticHelper
import unnamed.AdListener
import unnamed.AdRequest2
import unnamed.AdResponseData
import unnamed.CityHelper
import unnamed.ClickThrottle
import unnamed.PermissionDialogManager
import unnamed.WeatherStatistics

/**
 * 实况和分钟表盘的类
 */
class WeatherMinutesItemHolder(
    val binding: ZxLayoutItemWeatherMinutesBinding,
    val innerFragment: Fragment
) :
    CommItemHolder<Any>(binding.root, innerFragment) {
    /**
     * Looked up through ARouter on first access only, which happens when requestTyphoonAd first
     * runs, and then reused for every later ad request.
     */
    private val adLibService by lazy {
        ARouter.getInstance().navigation(
            AdLibService::class.java
        )
    }
    /**
     * Ad callbacks read this again through setHoursDataNumbers, so it has to be set before any ad
     * is requested.
     */
    private var listData: List<Hours72Bean.HoursEntity>? = null
    private var mTopHolderBean: WeatherMinutesHolderBean? = null
    private var hoursAdapter: HomeHoursRecentlyAdapter = HomeHoursRecentlyAdapter()

    /**
     * Read once when the holder is built; later binds reuse it for the location icon.
     */
    private var isLocation = CityHelper.getInstance().isLocationCity

    private fun initAdapter() {
        binding.recyclerHoursRecently.layoutManager = LinearLayoutManager(innerFragment.context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerHoursRecently.adapter = hoursAdapter
        // Stops layout and scrolling of the nested list, so it behaves as a fixed block inside the
        // row.
        binding.recyclerHoursRecently.suppressLayout(true)
        binding.itemHoursContainer.setOnClickListener {
            // Trailing 2 is the click kind passed to the statistics call, together with the
            // current city and a millisecond timestamp.
            WeatherStatistics.recordClick(
                CityHelper.getInstance().cityName,
                CityHelper.getInstance().cityId,
                System.currentTimeMillis().toString(),
                2
            )
        }
    }

    private fun initHoursData(topHolderBean: WeatherMinutesHolderBean) {
        listData = topHolderBean.dataBean
        initAdapter()
        // The typhoon state depends only on whether the name is non-null, and the same flag drives
        // both the adapter and the list length.
        val isShowTyphoon = topHolderBean.typhoonName != null
        hoursAdapter.isShowTyphoon = isShowTyphoon
        setHoursDataNumbers(isShowTyphoon)
    }

    private fun initTyphoonData(typhoonName: String?) {
        // With no typhoon, the ad container takes the slot and an ad is requested; otherwise the
        // ad container is hidden and the typhoon views are shown. The click listener below is
        // attached in both cases.
        if (typhoonName == null) {
            binding.layoutItemTyphoon.visibility = View.GONE
            binding.layoutItemAd.visibility = View.VISIBLE
            requestTyphoonAd()
        } else {
            binding.layoutItemAd.visibility = View.GONE
            binding.layoutTyphoon.visibility = View.VISIBLE
            binding.layoutItemTyphoon.visibility = View.VISIBLE
            binding.textTyphoonName.text = "台风：$typhoonName"
        }
        binding.layoutTyphoon.setOnClickListener {
            // Ignores taps that the throttle treats as too quick, so repeated taps don't open the
            // detail screen twice.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            NPStatisticHelper.homeClick("10", "typhoon")
            mContext.startActivity(Intent(mContext, TyphoonDetailActivity::class.java))
        }
    }

    private fun requestTyphoonAd() {
        adLibService.loadAd(
            AdRequest2().apply {
            this.activity = innerFragment.activity
            adContainer = binding.layoutItemAd
            adPosition = "yixin_weather_small"
        }, object : AdListener {
            override fun onAdSuccess(adView: AdResponseData<*>?) {
                // A null response leaves the container unchanged.
                adView?.also {
                    binding.layoutItemAd.removeAllViews()
                    binding.layoutItemAd.addView(it.view)
                }
            }

            override fun onAdError(adView: AdResponseData<*>?, errorCode: Int, message: String?) {
                // A failed ad, like a closed one, hides the typhoon area and restores the full
                // hourly list.
                goneTyphoonItem()
            }

            override fun onAdClicked(adView: AdResponseData<*>?) = Unit
            override fun onAdExposed(adView: AdResponseData<*>?) = Unit
            override fun onAdClose(adView: AdResponseData<*>?) {
                goneTyphoonItem()
            }
        })
    }

    private fun goneTyphoonItem() {
        // An ad callback may arrive after a rebind; if the current bean has a typhoon, the area
        // stays visible.
        if (mTopHolderBean?.typhoonName != null) {
            return
        }
        binding.layoutTyphoon.visibility = View.GONE
        setHoursDataNumbers(false)
    }

    private fun setHoursDataNumbers(isShowTyphoon: Boolean) {
        listData?.also { list->
            var subItem = list.subList(0, 2.coerceAtMost(list.size))
            if (isShowTyphoon){
                hoursAdapter.setNewData(subItem)
                return
            }

            // With no typhoon, every entry is shown.
            hoursAdapter.setNewData(list)
        }
    }


    private fun setMinutesDesc(weatherDesc: String?) {
        // A null description keeps whatever text is already there.
        weatherDesc?.also {
            binding.textMinutesDesc.text = weatherDesc
        }
        binding.iconLocation.visibility =
            if (isLocation) View.VISIBLE else View.GONE

        binding.itemMinutesContainer.setOnClickListener {
            // Navigation to the graphic page runs only from the permission manager's finish
            // callback, not directly on the tap.
            PermissionDialogManager.getInstance()
                .requestPhonePermissionDaily(
                    mContext as FragmentActivity, innerFragment,
                    object : PermissionDialogManager.FinishCallback() {
                        override fun onFinishListener() {
                            NPStatisticHelper.homeClick("11", "minute")
                            ARouter.getInstance().navigation(WeatherGraphicService::class.java)
                                .turnToWeatherGraphicPage(mContext, "checked_water")
                        }
                    })
        }
    }

    override fun bindData(o: Any?, list: List<Any>?) {
        // o must be a WeatherMinutesHolderBean or null; any other type makes this cast throw.
        bindData(o as WeatherMinutesHolderBean?, list)
    }

    // payloads 非空时只刷新对应部分；否则在 refresh 为真时刷新全部
    fun bindData(topHolderBean: WeatherMinutesHolderBean?, payloads: List<Any>?) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) {
            return
        }

        setHomeNormalBottomMargin(binding.itemMinutesFragmentContainer)

        mTopHolderBean = topHolderBean
        if (payloads.isNullOrEmpty()) {
            // Clearing the flag makes the full rebuild happen once per bean, so a plain rebind of
            // the same bean, for example on scroll, skips it.
            if (topHolderBean.refresh) {
                topHolderBean.refresh = false
                setMinutesDesc(topHolderBean.weatherDesc)
                // Runs before initTyphoonData so listData is set before an ad callback can call
                // setHoursDataNumbers.
                initHoursData(topHolderBean)

                initTyphoonData(topHolderBean.typhoonName)
            }
        } else {
            try {
                for (data in payloads) {
                    // A null payload ends the whole bind here. A payload that is not a RefreshType
                    // throws, and the catch below handles it, which also skips the remaining
                    // payloads.
                    val itemType = data as MultiTypeAdapter.RefreshType? ?: return
                    when (itemType) {
                        MultiTypeAdapter.RefreshType.MinutelyRain -> {
                            setMinutesDesc(topHolderBean.weatherDesc)
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
