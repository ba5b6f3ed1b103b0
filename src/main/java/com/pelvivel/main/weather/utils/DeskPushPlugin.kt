package com.pelvivel.main.weather.utils

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import unnamed.Logger

/**
 * Front of the desktop-push plugin: the popups that show the weather on the home screen while the
 * app is in the background. The popup screens are not part of this program, so this object keeps
 * the plugin's state (timer running, foreground, hot start) and opens the pages a push points at;
 * it shows no popup itself and has no popup activities to report.
 */
object DeskPushPlugin {
    const val TAG = "DeskPushPlugin"

    /** True while the background timer runs (between startTimer and stopTimer). */
    var timerRunning = false

    var foregrounding = false

    private var hotStart = false

    fun startTimer() {
        timerRunning = true
        Logger.debug(TAG, "timer started")
    }

    fun stopTimer() {
        timerRunning = false
        Logger.debug(TAG, "timer stopped")
    }

    fun requestPushConfig() {
        Logger.debug(TAG, "push config: the plugin has no popups to configure")
    }

    fun setForegrounding(foreground: Boolean, from: String) {
        foregrounding = foreground
        Logger.debug(TAG, "foreground=$foreground from $from")
    }

    fun setHotStart(isHotStart: Boolean) {
        hotStart = isHotStart
    }

    /** True when a desktop push already opened the app, so no hot-start splash is shown. */
    fun getIsHotStart(): Boolean = hotStart

    fun getDeskPushClassList(): List<Class<*>> = emptyList()

    fun saveCityInfo() {
        Logger.debug(TAG, "city info: no popup shows it")
    }

    /**
     * Opens the route of a clicked push. Each top-level string value of pageJson goes along as a
     * string extra, so the target page reads its parameters by name.
     */
    fun clickAction(context: Context?, pageJson: String?, path: String) {
        if (context == null || TextUtils.isEmpty(path)) {
            return
        }
        val postcard = ARouter.getInstance().build(path)
        try {
            if (!TextUtils.isEmpty(pageJson)) {
                val json = JsonParser.parseString(pageJson).asJsonObject
                for ((key, value) in json.entrySet()) {
                    if (value.isJsonPrimitive) {
                        postcard.withString(key, value.asString)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(TAG, "bad push json: " + e.message)
        }
        postcard.navigation(context)
    }
}
