/*
 * Resolves where the animated weather backgrounds come from. It maps a sky-condition code to a
 * background name and checks for a folder under the bundled "background/" assets. It also builds
 * paths to a Lottie data.json file and an images folder. Both path builders first look in the
 * directory returned by WeatherCallbackServiceHelper.getLottiePath() on the file system, using
 * ImageFiles.fileExists. When that directory is empty or the file is absent, they fall back to the
 * same relative path inside the app's assets.
 */
package com.quatatec.anim.background

import android.content.Context
import android.text.TextUtils
import com.quatatec.anim.helper.WeatherCallbackServiceHelper
import java.io.File
import java.io.IOException
import java.util.Locale

class BackgroundPaths {
    companion object {
        /**
         * Joins the prefix and name with no separator, so the prefix must end with "/". Returns
         * true only when AssetManager.list gives a non-empty array; a null context, an empty
         * listing or an IOException all give false.
         */
        private fun assetExists(c: Context?, s: String, s1: String?): Boolean {
            val x = s + s1
            try {
                val list: Array<String>? = c?.assets?.list(x)
                if (list != null && list.isNotEmpty()) {
                    return true
                } else {
                    AnimLogger.log("", "$x")
                }
            } catch (e: IOException) {
                e.printStackTrace()
                AnimLogger.log("", "$x")
            }

            return false
        }

        @JvmStatic
        fun getBackgroundName(skycon: String, night: Boolean): String? {
            // Upper-casing with Locale.ROOT lets lower-case codes match. Both clear codes choose
            // by the night flag, not by the code, so ("CLEAR_NIGHT", false) gives "clear_day_sun".
            // Storm and heavy rain both give "heavy_rain_top", and any other code gives an empty
            // string.
            return when (skycon.uppercase(Locale.ROOT)) {
                "CLEAR_DAY" -> if (night) {
                    "clear_night_forward"
                } else "clear_day_sun"
                "CLEAR_NIGHT" -> if (night) {
                    "clear_night_forward"
                } else "clear_day_sun"
                "STORM_RAIN", "HEAVY_RAIN" -> {
                    "HEAVY_RAIN".lowercase(Locale.ROOT) + "_top"
                }
                else -> ""
            }
        }

        @JvmStatic
        fun hasBackgroundAsset(c: Context?, skycon: String?): Boolean {
            return assetExists(c, "background/", skycon)
        }

        @JvmStatic
        fun getDataJsonPath(lowerSkycon: String): String? {
            // The code is appended to this path with no separator added, so the path must already
            // end with one.
            val path = WeatherCallbackServiceHelper.getLottiePath()

            if (!TextUtils.isEmpty(path)) {
                val s = path + lowerSkycon + "/data.json"
                if (ImageFiles.fileExists(s)) {
                    return s
                }
            }

            // Fallback path relative to the assets; for example "cloudy" gives
            // "background/cloudy/data.json".
            return "background/" + lowerSkycon + "/data.json"
        }

        @JvmStatic
        fun getImagesPath(lowerSkycon: String): String? {
            val path = WeatherCallbackServiceHelper.getLottiePath()
            var IMAGES_PATH: String? = ""
            if (!TextUtils.isEmpty(path)) {
                // The trailing separator lets callers append an image file name directly.
                IMAGES_PATH = path + lowerSkycon + "/images" + File.separator
                if (ImageFiles.fileExists(IMAGES_PATH)) {
                    return IMAGES_PATH
                }
            }
            // Returned whenever the external folder is not found, even when the external path is
            // set.
            return "background/" + lowerSkycon + "/images" + File.separator
        }
    }
}
