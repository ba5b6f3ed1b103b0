/*
 * Wraps the edit-city module's SettingTabDelegate, found through ARouter, for the main weather
 * module, and exposes one lazily created shared instance. Every call reads the settingTabDelegate
 * getter, which repeats the ARouter lookup until it gets a non-null result and then caches it.
 * Calls made while the service is unavailable therefore do nothing. Today's weather for the left
 * drawer is converted from D45WeatherX into TodayWeatherInfo here before being passed on. The
 * add-city screen is opened through ARouter by path, without the delegate.
 */
package com.pelvivel.main.weather.service

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.setting.SettingTabDelegate
import com.quatatec.sgreendb.entity.AttentionCityEntity
import kotlin.LazyThreadSafetyMode
import kotlin.math.roundToInt
import unnamed.CityHelper
import unnamed.LeftDrawerListener
import unnamed.Logger
import unnamed.TodayWeatherInfo

class SettingTabDelegateServiceMain {

    /**
     * Custom getter: the backing field stays null until a lookup succeeds, so each read while it
     * is null runs navigation again.
     */
    private var settingTabDelegate: SettingTabDelegate? = null
        get() {
            if (field == null) {
                field = ARouter.getInstance().navigation(SettingTabDelegate::class.java)
            }
            return field
        }

    fun getSettingTabFragment(mContext: Context?): Class<Fragment>? {
        var classFragment: Class<Fragment>? = null
        if (settingTabDelegate != null) {
            // The property goes into a local because a property with a custom getter cannot be
            // smart-cast; t is the value actually used.
            val t=settingTabDelegate
            if(t!=null) {
                // The context is forced non-null: a null context throws NullPointerException once
                // a delegate exists. With no delegate, the method returns null without touching
                // the context.
                classFragment = t.provideSettingFragment(mContext!!)
            }
        }
        return classFragment
    }

    fun goToAddCityActivity(showSoftKeyBoard: Boolean, list: List<AttentionCityEntity>?) {
        // Navigation errors are caught and printed, so a missing route does not crash the caller.
        try {
            var bundle = Bundle()
            if (list != null) {
                // fragment_size is written only for a non-null list, so the receiver sees the key
                // absent, not 0, when the list is null.
                bundle.putInt("fragment_size", list.size)
            }
            bundle.putBoolean("isShowSoftKeyBoard", showSoftKeyBoard)
            ARouter.getInstance().build("/editModule/addCityActivity")
                .with(bundle)
                .navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 更新当前城市，今日最新天气信息。
     */
    fun refreshLeftViewTodayWeather(areaCode: String?, currentCityTodayWeather: D45WeatherX?) {
        if (settingTabDelegate == null) {
            return
        }
        // weatherInfo stays null when no weather is given, and the delegate is still called with
        // null for that area code.
        var weatherInfo: TodayWeatherInfo? = null
        if (currentCityTodayWeather != null) {
            weatherInfo = TodayWeatherInfo()
            weatherInfo.isToday = currentCityTodayWeather.isToday()
            weatherInfo.date = currentCityTodayWeather.date
            // getMaxTemp/getMinTemp take in the selected city's live temperature: another city's
            // row keeps the range served for it.
            val selected = TextUtils.equals(areaCode, CityHelper.getInstance().areaCode)
            val temp = currentCityTodayWeather.temp
            // Example: for a city that is not selected, with temp max 27.6 and min 18.4, the row
            // shows 28 and 18 through roundToInt. The selected city, or a missing temp, uses
            // getMaxTemp/getMinTemp.
            weatherInfo.maxTemp = if (selected || temp == null) currentCityTodayWeather.getMaxTemp() else temp.max.roundToInt()
            weatherInfo.minTemp = if (selected || temp == null) currentCityTodayWeather.getMinTemp() else temp.min.roundToInt()
            weatherInfo.sunsetLong = currentCityTodayWeather.getSunsetLong()
            weatherInfo.sunriseLong = currentCityTodayWeather.getSunriseLong()
            // The night or day sky value is chosen by isNight at the moment of the call.
            weatherInfo.skyValue =
                if (currentCityTodayWeather.isNight()) currentCityTodayWeather.getSkyNightValue() else currentCityTodayWeather.getSkyDayValue()
            Logger.debug("SettingFragment", "===11111==" + weatherInfo.skyValue+"========"+currentCityTodayWeather.isNight())
        }
        settingTabDelegate?.refreshLeftViewTodayWeather(areaCode, weatherInfo)
    }


    fun setLeftDrawerListener(listener: LeftDrawerListener?) {
        settingTabDelegate?.setLeftDrawerListener(listener)
    }

    companion object {
        /**
         * One shared instance, created on first access under a lock; other code reaches it through
         * this name.
         */
        val instence: SettingTabDelegateServiceMain by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SettingTabDelegateServiceMain() }
    }
}
