/*
 * A weather module's service contract, resolved through ARouter as an IProvider: callers open the
 * daily weather page, obtain its Fragment class, pass in a fragment and a page id, and store
 * real-time weather strings per area code. Read-only properties expose the page source, the chosen
 * and located cities, the real-time weather, which may be null, and the temperature.
 */
package com.quatatec.weatherservice.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.quatatec.weatherservice.data.RealTimeWeatherModel
import com.quatatec.weatherservice.data.WeatherCityParamModel
import com.quatatec.weatherservice.data.WeatherLocationCityModel

interface WeatherServerDelegate : IProvider {

    /**
     * 跳转至每日天气页面
     */
    fun turnToDayInfoPage(
        context: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String,
        sourcePage: String
    )

    /**
     * 每日天气页面
     */
    fun provideEveryDayWeatherFragment(context: Context): Class<Fragment>

    /**
     * The weather data comes in as a String, paired with the areaCode it belongs to.
     */
    fun saveRealTimeWeatherBean(areaCode: String, realTimeWeatherBean: String)

    fun setFragmentInstance(fragment: Fragment?)

    fun onBackDownFromActivity()
    /**
     * 保存当前页面标识
     */
    fun setCurrentPageId(pageId : String)

    /**
     * 获取当前页面来源
     */
    val currentPageSource: String

    /**
     *  获取当前用户选择的城市信息
     */
    val currentSelectInfo: WeatherCityParamModel

    /**
     *  获取当前定位的城市信息
     */
    val currentCityInfo: WeatherLocationCityModel

    /**
     *  获取实时天气信息
     */
    val currentWeatherInfo: RealTimeWeatherModel?

    /**
     *  获取实时温度
     */
    val currentTemperature: String

}
