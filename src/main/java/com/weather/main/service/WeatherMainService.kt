/*
 * Declares the ARouter provider contract of the main module: upgrade checks on a given activity,
 * the main drawer, tab selection and hot-start state, refreshing today's weather from a raw JSON
 * string keyed by area code, and widget and API data requests that take a Context.
 */
package com.weather.main.service

import android.app.Application
import android.content.Context
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.UpgradeCheckCallback

interface WeatherMainService : IProvider {
    //Main 中显示更新弹窗
    fun checkUpgrade(
        activity: FragmentActivity,
        isForceUpdate: Boolean,
        callback: UpgradeCheckCallback
    )

    /**
     * Nullable, so callers must handle the drawer being absent.
     */
    fun getMainDrawerLayout():DrawerLayout?

    //刷新当前城市天气
    fun refreshTodayWeather(areaCode: String, weatherJson: String)

    fun getBackgroundStatus(): Boolean

    //是否首次添加桌面小组件
    fun firstAddWidgetRequest(application: Application)

    // 设置选择的tab
    fun setSelectTab(pageName: String)

    // 是否唤醒进来的
    fun isHotStart(): Boolean

    //得到当前选择的tab
   fun currentSelectTab():String
    //save闹铃语音是否需要停止播放
    fun saveIsneedStopYuyinPlay()
    //Tab页面显示隐藏了
    fun onTabVisibility(show: Boolean)

    fun getOaid(): String


    fun reportTag()

    fun requestSwitchToHomeTab()
    fun requestAPiData(mContext: Context)

    fun refreshWidgetData(context: Context)
}
