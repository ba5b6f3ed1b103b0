/*
 * Shows a card with a 45-day summary (rain days and high/low temperature) whose detail button may
 * require watching an ad once per day before it opens the 45-day page. On construction it inflates
 * the binding and picks an ad position, preferring the video position over the interaction one. It
 * shows an ad badge when an ad applies and none was watched today. A click either navigates
 * straight away or loads the ad, and a finished video saves today's date, navigates and posts
 * FortyFiveClickEvent, which getAdLogoDismiss handles to hide the badge. EventBus registration
 * happens in init, repeats on attach if needed and is undone on detach, tracked by
 * isBusRegistered.
 */
package com.weather.module_days.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.AdConfigService
import com.comm.ads.lib.AdLibService
import com.comm.fortyfive.FortyFiveDaysService
import com.comm.fortyfive.TopWeatherBean
import com.galnenix.weather.R
import com.weather.module_days.mvp.entity.FortyFiveClickEvent
import com.weather.module_fortyFive_days.databinding.ItemFortyfiveDaysBinding
import com.quatatec.statistic.xnplus.NPStatisticHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdListener
import unnamed.AdRequest2
import unnamed.AdResponseData
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.InteractionAdDialog
import unnamed.SharedPrefs

/**
 * 功能：顶部天气view
 */
class FortyFiveDaysItemView(
    context: Context,
    topWeatherBean: TopWeatherBean,
    videoAdPosition: String,
    interactionAdPosition: String,
    source: String,
) :
    ConstraintLayout(context) {
    /**
     * Assigned once in initData and read through safe calls everywhere else.
     */
    private var bindingView: ItemFortyfiveDaysBinding? = null
    private val topWeatherBean: TopWeatherBean
    private val videoAdPosition: String
    private val interactionAdPosition: String
    private val source: String
    private var mClickListener: (() -> Unit)? = null
    /**
     * Resolved on the first click that reaches it; if the router returns null, the click handler
     * skips loading and opens the next page directly.
     */
    private val adLibService by lazy {
        ARouter.getInstance().navigation(AdLibService::class.java)
    }

    /**
     * True only between starting loadAd and the listener reporting success or error, so a second
     * click cannot start a parallel load.
     */
    private var isRequestAd = false

    /**
     * Guards against double registration: init already registers, so the first onAttachedToWindow
     * does nothing, while a re-attach after detach registers again.
     */
    private var isBusRegistered = false

    /**
     * At most one interstitial dialog is kept; it is dismissed before a new one replaces it and on
     * error or close.
     */
    private var interactionDialog: InteractionAdDialog? = null


    /**
     * Fields must be assigned before initData runs, because the click listener and ad-position
     * logic built there read them.
     */
    init {
        this.topWeatherBean = topWeatherBean
        this.videoAdPosition = videoAdPosition
        this.interactionAdPosition = interactionAdPosition
        this.source = source
        initData(context)
        EventBus.getDefault().register(this)
        isBusRegistered = true
    }

    private fun initData(context: Context) {
        bindingView = ItemFortyfiveDaysBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        val adConfigService =
            ARouter.getInstance().navigation(AdConfigService::class.java)
        // A position counts as open only when isOpenAd returns 0; with no config service, both
        // positions count as closed.
        val isOpenVideoAd: Boolean = if (adConfigService != null) {
            adConfigService.isOpenAd(videoAdPosition) == 0
        } else false
        val isOpenInteractionAd: Boolean = if (adConfigService != null) {
            adConfigService.isOpenAd(interactionAdPosition) == 0
        } else false
        // Example: if both positions are open, the video position wins; if neither is open,
        // adPosition stays empty, hasAd is false and clicks navigate without an ad.
        var adPosition = ""
        if (isOpenVideoAd) {
            adPosition = videoAdPosition
        } else if (isOpenInteractionAd) {
            adPosition = interactionAdPosition
        }
        // Immutable copy captured by the click listener and compared in onAdSuccess to tell an
        // interstitial from a video.
        val finalAdPosition = adPosition
        val hasAd = !TextUtils.isEmpty(finalAdPosition)
        // When this is false the badge keeps whatever visibility the layout gives it.
        if (hasAd && !this.isTodayPlay) {
            //今天没有看过广告，显示广告标识
            bindingView?.iconSignVideoAd?.visibility = View.VISIBLE
            if (isOpenVideoAd) {
                bindingView?.textSignContent?.text = "看视频解锁45天预报"
            } else {
                bindingView?.textSignContent?.text = "看广告解锁45天预报"
            }
        }

        bindingView?.run {
            layoutItemDetail.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Throttled clicks are dropped before the statistics event, so they are not
                    // counted.
                    if (ClickThrottle.isFastClick()) return
                    val text = bindingView?.textSignContent?.text
                    NPStatisticHelper.clickEvent(
                        "45day_click",
                        "",
                        text?.toString()
                    )
                    // Blocks a second load while one is in flight. The flag is cleared in onAdError
                    // and onAdSuccess, so a load that reports neither keeps later clicks blocked.
                    if (isRequestAd) return
                    // The date check runs again at click time, so a video watched earlier today,
                    // even from another card, skips the ad.
                    if (!hasAd || isTodayPlay) {
                        //不存在广告，直接进入
                        //存在广告，今天已经观看过广告，直接进入
                        turnToNextPage()
                        return
                    }
                    val adRequest = AdRequest2()
                    // Requires the view to be constructed with an Activity context, or this cast
                    // throws.
                    adRequest.setActivity(context as Activity)
                    adRequest.setAdPosition(finalAdPosition)
                    isRequestAd = true
                    if (adLibService != null) {
                        adLibService?.loadAd(
                            adRequest,
                            object : AdListener {
                                // Fresh for each load because a new listener is created per click;
                                // set by onAdVideoComplete and read by onAdClose.
                                private var isVideoComplete = false
                                override fun onAdExposed(response: AdResponseData<*>?) {}
                                override fun onAdError(
                                    adResponse: AdResponseData<*>?, code: Int, msg: String?,
                                ) {
                                    //广告失败，直接进入下一页
                                    //不需要存当前广告成功时间。
                                    interactionDialog?.dismiss()
                                    isRequestAd = false
                                    turnToNextPage()
                                }

                                // For the video position, success only clears the in-flight flag;
                                // navigation waits for onAdClose after the video completes. For
                                // the interaction position, a response without a view shows
                                // nothing.
                                override fun onAdSuccess(adResponse: AdResponseData<*>?) {
                                    if (TextUtils.equals(
                                            finalAdPosition,
                                            interactionAdPosition
                                        )
                                    ) {
                                        //插屏
                                        val adView = adResponse?.view
                                        interactionDialog?.dismiss()
                                        if (adView != null) {
                                            interactionDialog =
                                                InteractionAdDialog(
                                                    context as Activity, adView,
                                                    adResponse
                                                )
                                            interactionDialog?.show()
                                        }
                                    }
                                    isRequestAd = false
                                }

                                // Closing before the video completed leaves the user on the card,
                                // saves no date and keeps the badge.
                                override fun onAdClose(adResponse: AdResponseData<*>?) {
                                    interactionDialog?.dismiss()
                                    if (isVideoComplete) {
                                        //视频播放完成，存储观看时间
                                        saveSuccessTime()
                                        turnToNextPage()
                                        val event = FortyFiveClickEvent()
                                        EventBus.getDefault().post(event)
                                    }
                                }

                                override fun onAdVideoComplete(adResponse: AdResponseData<*>?) {
                                    isVideoComplete = true
                                }

                                override fun onAdClicked(adResponse: AdResponseData<*>?) {}
                            })
                    } else {
                        // No ad library available: release the flag and open the page as if there
                        // were no ad.
                        isRequestAd = false
                        turnToNextPage()
                    }
                }
            })
            // A null leftDesc is treated as 0; for example 3 gives "3天降水", while 0 or a negative
            // value gives "无降水".
            if ((topWeatherBean.leftDesc ?: 0) > 0) {
                textLeftContent.text = topWeatherBean.leftDesc.toString() + "天降水"
            } else {
                textLeftContent.text = "无降水"
            }
            textRightContent.text =
                "最高" + topWeatherBean.highTempDesc + " 最低" + topWeatherBean.lowTempDesc
            initStyle(context,this,topWeatherBean)
        }

    }

    /**
     * Only position 1 is restyled; any other position keeps the layout's default colors and
     * images.
     */
    private fun initStyle(context: Context, parentView: ItemFortyfiveDaysBinding, topWeatherBean: TopWeatherBean) {
        if (topWeatherBean.position == 1) {
            parentView.leftIcon.setImageResource(R.mipmap.icon_home_forty_five_rain)
            parentView.rightIcon.setImageResource(R.mipmap.icon_home_forty_five_temperature)
            parentView.textLeftTitle.setTextColor(ContextCompat.getColor(context, R.color.color_black_a40))
            parentView.textRightTitle.setTextColor( ContextCompat.getColor(context, R.color.color_black_a40))
            parentView.textLeftContent.setTextColor( ContextCompat.getColor(context, R.color.color_black_a80))
            parentView.textRightContent.setTextColor( ContextCompat.getColor(context, R.color.color_black_a80))
            parentView.layoutItemDetail.setBackgroundResource(R.drawable.bg_home_forty_button)
            parentView.iconSignVideoAd.setImageResource(R.mipmap.icon_home_forty_five_video_ad)
            parentView.textSignContent.setTextColor(ContextCompat.getColor(context, R.color.color_2A81FF))
            parentView.viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.color_black_a10))
        }
    }


    /**
     * True only when the stored date string is today according to DateUtils2; before any save, the
     * empty default is passed in.
     */
    private val isTodayPlay: Boolean
        private get() = DateUtils2.isToday(
            SharedPrefs.getInstance().getString(
                "major_weather_entrance_time",
                ""
            )
        )

    /**
     * Writes the same key isTodayPlay reads, using the current date from DateUtils2.
     */
    private fun saveSuccessTime() {
        SharedPrefs.getInstance().putString(
            "major_weather_entrance_time",
            DateUtils2.getCurrentDate()
        )
    }

    /**
     * If the page service cannot be resolved, no navigation happens but the detail listener is
     * still invoked.
     */
    fun turnToNextPage() {
        val commAdService =
            ARouter.getInstance().navigation(FortyFiveDaysService::class.java)
        commAdService?.turnToFortyFiveDaysPage(
            context, source
        )
        mClickListener?.invoke()
    }

    //广告关闭成功，隐藏logo
    @Subscriber
    fun getAdLogoDismiss(event: FortyFiveClickEvent) {
        // The event is posted to every registered subscriber, so every attached card of this type
        // drops its badge after one watched video.
        bindingView?.run {
            iconSignVideoAd.visibility = View.GONE
            textSignContent.text = "点击查看45天预报"
        }
    }

    /**
     * 设置查看详情点击事件
     */
    fun setOnDetailClickListener(mListener: () -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        mClickListener = mListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isBusRegistered) {
            EventBus.getDefault().register(this)
            isBusRegistered = true
        }
    }

    /**
     * Unregistering here stops EventBus from holding this view after it leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isBusRegistered) {
            EventBus.getDefault().unregister(this)
            isBusRegistered = false
        }
    }

}
