/*
 * Forwards tab visibility changes to the WeatherMainService that ARouter finds on first use. Calls
 * do nothing if no service is found.
 */
package com.component.editcity.service

import com.alibaba.android.arouter.launcher.ARouter
import com.weather.main.service.WeatherMainService

object MainSettingPlugin {


    /**
     * 延时加载，首次使用时才通过 ARouter 获取服务对象
     */
    private val mainServiceDelegate: WeatherMainService? by lazy {
        ARouter.getInstance().navigation(WeatherMainService::class.java)
    }

    fun onTabVisibility(isShow: Boolean) {
        mainServiceDelegate?.onTabVisibility(isShow)
    }

}
