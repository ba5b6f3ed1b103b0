/*
 * Supplies background drawables for weather codes. loadBackgroundDrawable tries three sources in
 * turn: a file under the Lottie path, a bundled asset under "background/", and a drawable resource
 * named after the code. The remaining helpers return fixed "low" drawables for single conditions.
 * Only the clear and partly cloudy helpers vary by night. A last helper tells whether a code is
 * one of the known sky conditions.
 */
package com.quatatec.anim.background

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import com.galnenix.weather.R
import com.quatatec.anim.helper.WeatherCallbackServiceHelper
import java.io.InputStream
import java.util.Locale

object DrawableHelper {
    /**
     * Looks the resource up by name at run time. getIdentifier returns 0 when no drawable has that
     * name, and getDrawable(0) then throws; loadBackgroundDrawable catches that.
     */
    fun getDrawableId(context: Context, name: String): Int {
        val resources: Resources = context.getResources()
        return resources.getIdentifier(
                name,
                "drawable",
                context.getPackageName()
        )
    }


    /**
     * Used as the fallback when a file exists but cannot be decoded.
     */
    fun getUnknownDrawable(context: Context): Drawable {
        return context.resources.getDrawable(R.drawable.weather_unknow)
    }

    fun loadBackgroundDrawable(context: Context, skycode: String, key: String): Drawable? {
        // Plain concatenation, so the key must carry any separator. For example, path "/x/" with
        // code "rain" and key "/bg.png" gives "/x/rain/bg.png".
        val bgn = WeatherCallbackServiceHelper.getLottiePath() + skycode + key + ""
        var result: Drawable?
        val exists = ImageFiles.fileExists(bgn)
        Log.w("donghua", "===>> 背景图片是否存在 " + if (exists) "" else "")
        if (exists) {
            // The fallback passed here is non-null, so this branch always yields a drawable and
            // the resource lookup below is skipped.
            result = ImageFiles.loadDrawable(bgn, getUnknownDrawable(context))
        } else {
            result = null
            var `is`: InputStream? = null
            try {
                // Asset lookup uses the same code and key under "background/". A missing asset
                // throws, and the exception is caught below.
                `is` = context.assets.open("background/$skycode$key")
                // An undecodable stream leaves result null, which moves on to the resource lookup.
                result = Drawable.createFromStream(`is`, null)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (`is` != null) {
                    try {
                        `is`.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Third source, reached only when the asset branch produced nothing.
        if (result == null) {
            try {
                // For example, code "rain" looks for the drawable "bg_weather_anim_rain".
                val idName = "bg_weather_anim_$skycode"
                Log.w("donghua", "===>> drawable idName = $idName")
                result =
                        context.resources.getDrawable(getDrawableId(context, idName))
            } catch (e: Exception) {
                Log.w("donghua", "===>> drawable 中不存在 背景图片")
                e.printStackTrace()
            }
        }
        return result
    }


    /**
     * Both day and night drawables exist for this condition; most other low helpers ignore
     * isNight.
     */
    fun getLowClearDrawable(context: Context, isNight: Boolean): Drawable? {
        return if (isNight) context.resources.getDrawable(R.drawable.low_clear_night) else context.resources.getDrawable(
                R.drawable.low_clear_day
        )
    }

    /**
     * Matching ignores case, so "cloudy" gives false. Null, an empty string or any code not listed
     * gives true.
     */
    fun isUnknownSkycon(skycon: String?): Boolean {
        if (skycon == null) return true
        when (skycon.uppercase(Locale.ROOT)) {
            "CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT", "CLOUDY", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "STORM_RAIN", "HAIL", "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "DUST", "SAND", "WIND", "THUNDER_SHOWER", "SLEET", "RAIN", "SNOW", "FOG", "PARTLY_RAIN" -> return false
        }
        return true
    }

    /**
     * isNight is not read; the day drawable is returned at any time. The same holds for the
     * helpers below, except the partly cloudy one.
     */
    fun getLowYinDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_yin_day)
    }

    fun getLowFogDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_fog_day)
    }

    fun getLowHailDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_hail_day)
    }

    fun getLowHeavySnowDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_heavy_snow_day)
    }

    fun getLowModerateHazeDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_moderate_haze_day)
    }

    fun getLowModerateRainDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_moderate_rain_day)
    }

    fun getLowModerateSnowDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_moderate_snow_day)
    }

    fun getLowPartlyCloudyDrawable(context: Context, isNight: Boolean): Drawable? {
        return if (isNight) context.resources.getDrawable(R.drawable.low_partly_cloudy_night) else context.resources.getDrawable(
                R.drawable.low_partly_cloudy_day
        )
    }

    fun getLowSleetDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_sleet_day)
    }

    fun getLowStormRainDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_storm_rain_day)
    }

    fun getLowThunderShowerDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_thunder_shower_day)
    }

    fun getLowWindDrawable(context: Context, isNight: Boolean): Drawable {
        return context.resources.getDrawable(R.drawable.low_wind_day)
    }
}
