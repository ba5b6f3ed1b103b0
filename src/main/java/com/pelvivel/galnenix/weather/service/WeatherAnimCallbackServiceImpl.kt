/*
 * Answers the weather-animation module's queries under an ARouter path: whether animation may run,
 * where the Lottie file lives, whether the app is in the background, and which background or name
 * matches a sky code. Upper-case sky codes are folded into fewer categories and turned into
 * resource names or calls on the shared WeatherBgDrawableProvider. The two background lookups
 * differ: the main-page one ignores case and, for most weather, day or night, while the
 * second-page one is case-sensitive and passes the night flag through for every listed code.
 */
package com.pelvivel.galnenix.weather.service

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.weatheranim.service.WeatherAnimCallbackService
import com.pelvivel.main.weather.modules.oss.OssService
import com.pelvivel.galnenix.weather.plugs.MainPlugin
import com.quatatec.oss.XNMmkvUtils

import java.io.File

import unnamed.WeatherBgDrawableProvider

@Route(path = "/weatheranimcallback/callback", name = "天气背景动画回调")
class WeatherAnimCallbackServiceImpl : WeatherAnimCallbackService {

    override fun enableAnim(): Boolean {
       // Animation runs only when the stored switch, which defaults to true, is on and the Lottie
       // file exists on disk.
       val value = XNMmkvUtils.getInstance()
           .getBoolean("setting_switch_anim", true)
        val fileExists = isExitFile(OssService.bgLottieFilePathName)
        return value && fileExists
    }

    override fun getLottiePath(): String? {
        //动画路径
        val lottiePath = OssService.bgLottieFilePathName
        Log.w("dkkkkk", "===>> lottiePath = $lottiePath")
        return lottiePath
    }

    override fun isBackgroud(): Boolean {
        return MainPlugin.getBackgroundStatus()
    }

    /**
     * 将天气类型归并为动画分类，未归类的原样返回
     */
    override fun animClassification(skyCode: String): String {
        // An empty code returns as is. Matching is case-sensitive, and listed codes come back
        // lower-case: "MODERATE_RAIN" becomes "light_rain" and "SAND" becomes "light_haze", while
        // an unlisted "CLOUDY" stays upper-case.
        return if (TextUtils.isEmpty(skyCode)) {
            skyCode
        } else when (skyCode) {
            "LIGHT_RAIN", "MODERATE_RAIN", "RAIN", "PARTLY_RAIN" -> "LIGHT_RAIN".lowercase()
            "STORM_RAIN", "HEAVY_RAIN" -> "HEAVY_RAIN".lowercase()

            "SAND","DUST" -> "LIGHT_HAZE".lowercase()
            "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> "LIGHT_HAZE".lowercase()
            "LIGHT_SNOW", "MODERATE_SNOW" -> "LIGHT_SNOW".lowercase()
            "STORM_SNOW", "HEAVY_SNOW" -> "HEAVY_SNOW".lowercase()
            else -> skyCode

        }
    }

    /**
     * isNight 是否晚上
     */
    override fun getBackAndroiForeBg(
        context: Context, skycon: String, isNight: Boolean
    ): Drawable? {
        // Upper-casing lets any input case match. Only the clear and partly-cloudy groups honour
        // isNight; every other group loads a name ending in "_day", and unknown or empty codes get
        // the provider's default.
        val bg = skycon.uppercase()
        when (bg) {
            "CLEAR_DAY", "CLEAR_NIGHT" -> return if (isNight) {
                WeatherBgDrawableProvider.getInstance()
                    .getBgByName(context, "CLEAR_NIGHT".lowercase(), "")
            } else {
                WeatherBgDrawableProvider.getInstance().getBgByName(context, "CLEAR_DAY".lowercase(), "")
            }
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> return if (isNight) {
                WeatherBgDrawableProvider.getInstance()
                    .getBgByName(context, "PARTLY_CLOUDY_NIGHT".lowercase(), "")
            } else {
                WeatherBgDrawableProvider.getInstance().getBgByName(context, "PARTLY_CLOUDY_DAY".lowercase(), "")
            }
            "CLOUDY", "FOG", "HAIL", "WIND" -> return WeatherBgDrawableProvider.getInstance()
                .getBgByName(context, skycon.lowercase() + "_day", "")

            "SLEET" -> return WeatherBgDrawableProvider.getInstance()
                .getBgByName(context, "SLEET".lowercase() + "_day", "")

            "RAIN", "LIGHT_RAIN", "MODERATE_RAIN", "STORM_RAIN", "HEAVY_RAIN", "PARTLY_RAIN" -> return WeatherBgDrawableProvider.getInstance()
                .getBgByName(context, "LIGHT_RAIN".lowercase() + "_day", "")
            "DUST", "SAND", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> return WeatherBgDrawableProvider.getInstance()
                .getBgByName(context, "LIGHT_HAZE".lowercase() + "_day", "")
            "SNOW", "LIGHT_SNOW", "MODERATE_SNOW", "STORM_SNOW", "HEAVY_SNOW" -> return WeatherBgDrawableProvider.getInstance()
                .getBgByName(context, "LIGHT_SNOW".lowercase() + "_day", "")
            "THUNDER_SHOWER" -> return WeatherBgDrawableProvider.getInstance()
                .getBgByName(context, "THUNDER_SHOWER".lowercase() + "_day", "")

            else -> return WeatherBgDrawableProvider.getInstance().getDefaultBg(context)

        }
    }

    /**
     * 获取各个天气二级页的背景
     * isNight 是否晚上
     */
    override fun getSecondBgBySkycon(
        context: Context, skycon: String, isNight: Boolean
    ): Drawable? {
        val defaultBg = WeatherBgDrawableProvider.getInstance()
            .getDefaultBg(context)//默认
        if (TextUtils.isEmpty(skycon)) {
            return defaultBg
        }
        // Case-sensitive: a lower-case code such as "cloudy" reaches the default. Every listed
        // group passes isNight on to its own provider method.
        when (skycon) {
            "CLEAR_DAY", "CLEAR_NIGHT" -> return WeatherBgDrawableProvider.getInstance()
                .getClearBg(context, isNight)//晴天
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> return WeatherBgDrawableProvider.getInstance()
                .getPartlyCloudyBg(context, isNight)//多云
            "CLOUDY" -> return WeatherBgDrawableProvider.getInstance()
                .getCloudyBg(context, isNight)//阴天

            "SLEET" -> return WeatherBgDrawableProvider.getInstance()
                .getSleetBg(context, isNight)//雨夹雪不确定用哪个

            "LIGHT_RAIN", "MODERATE_RAIN", "RAIN", "PARTLY_RAIN" -> return WeatherBgDrawableProvider.getInstance()
                .getRainBg(context, isNight)//雨
            "STORM_RAIN", "HEAVY_RAIN" -> return WeatherBgDrawableProvider.getInstance()
                .getHeavyRainBg(context, isNight)//大雨
            "THUNDER_SHOWER" -> return WeatherBgDrawableProvider.getInstance()
                .getThunderShowerBg(context, isNight)//雷雨

            "DUST", "SAND", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE" -> return WeatherBgDrawableProvider.getInstance()
                .getHazeBg(context, isNight)//沙尘暴
            "SNOW", "LIGHT_SNOW", "MODERATE_SNOW" -> return WeatherBgDrawableProvider.getInstance()
                .getSnowBg(context, isNight)//雪天
            "STORM_SNOW", "HEAVY_SNOW" -> return WeatherBgDrawableProvider.getInstance()
                .getHeavySnowBg(context, isNight)//大雪

            "FOG" -> return WeatherBgDrawableProvider.getInstance()
                .getFogBg(context, isNight)//雾
            "WIND" -> return WeatherBgDrawableProvider.getInstance()
                .getWindBg(context, isNight)//风
            "HAIL" -> return WeatherBgDrawableProvider.getInstance()
                .getHailBg(context, isNight)//冻雨
            else -> return WeatherBgDrawableProvider.getInstance().getDefaultBg(context)
        }
    }


    override fun getSkycon(skycon: String, isNight: Boolean): String? {
        // 给 skycon 名称拼接日夜后缀
        var skycon = skycon
        // Lower-casing first means the returned name is always lower-case.
        skycon = skycon.lowercase()
        // Clear and partly-cloudy names get the suffix that matches isNight, swapping any existing
        // one: "CLEAR_DAY" at night becomes "clear_night", and "partly_cloudy" by day becomes
        // "partly_cloudy_day". replace changes every occurrence of the word, not just the suffix.
        if (skycon.contains("partly_cloudy") || skycon.contains("clear")) {
            if (isNight) {
                if (skycon.contains("day")) {
                    skycon = skycon.replace("day", "night")
                } else if (!skycon.contains("night")) {
                    skycon += "_night"
                }
            } else {
                if (skycon.contains("night")) {
                    skycon = skycon.replace("night", "day")
                } else if (!skycon.contains("day")) {
                    skycon = "${skycon}_day"
                }
            }
        } else {
            // Other weather always ends in "_day" whatever isNight says, so "rain_night" becomes
            // "rain_day" and "CLOUDY" becomes "cloudy_day".
            if (skycon.contains("night")) {
                skycon = skycon.replace("night", "day")
            } else if (!skycon.contains("day")) {
                skycon = "${skycon}_day"
            }
        }
        return skycon
    }


    fun isExitFile(lottiePath: String?): Boolean {
        // A null path makes the File constructor throw. That is caught and reported as false, as
        // is any other failure.
        try {
            val file = File(lottiePath)
            return file.exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
