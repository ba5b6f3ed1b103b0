/*
 * Calls enableAnim only so the service lookup happens and is cached; the returned flag is ignored.
 */
package com.quatatec.anim.controller

import com.quatatec.anim.helper.WeatherCallbackServiceHelper

/**
 * 动画模块初始化：提前取得宿主回调服务
 */
object AnimInitializer {
    fun init() {
        WeatherCallbackServiceHelper.enableAnim()
    }
}
