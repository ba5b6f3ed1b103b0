/*
 * A singleton that forwards every call to one service instance found on first use; it keeps no
 * other state and adds nothing beyond the null fallbacks.
 */
package com.pelvivel.galnenix.weather.plugs

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.weather.main.service.WeatherMainService
import unnamed.JsonUtils2

/**
 * The home tab's way to the main screen's service (WeatherMainService, found through ARouter).
 * Without the service the calls do nothing and the queries answer false or "".
 */
object MainPlugin {

    /**
     * by lazy looks the service up once, synchronised, and keeps the result even if it is null, so
     * a missing service is not looked up again.
     */
    private val mainService: WeatherMainService? by lazy {
        ARouter.getInstance().navigation(WeatherMainService::class.java)
    }

    fun getBackgroundStatus(): Boolean {
        return mainService?.getBackgroundStatus() ?: false
    }

    fun isHotStart(): Boolean {
        return mainService?.isHotStart() ?: false
    }

    fun getOaid(): String {
        return mainService?.getOaid() ?: ""
    }

    fun onTabVisibility(show: Boolean) {
        mainService?.onTabVisibility(show)
    }

    fun refreshTodayWeather(areaCode: String, today: D45WeatherX) {
        // Because of the safe call, the entity is passed to JsonUtils2.toJson only when a service
        // exists; the service receives that string, not the object.
        mainService?.refreshTodayWeather(areaCode, JsonUtils2.toJson(today))
    }

    fun reportTag() {
        mainService?.reportTag()
    }

    fun requestSwitchToHomeTab() {
        mainService?.requestSwitchToHomeTab()
    }

    fun saveIsneedStopYuyinPlay() {
        mainService?.saveIsneedStopYuyinPlay()
    }

    fun refreshWidgetData(context: Context) {
        mainService?.refreshWidgetData(context)
    }
}
