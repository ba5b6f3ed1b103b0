/*
 * Holds the encoded "d45_weather" string and, on each getD45Weather call, decodes it with
 * TyphoonConverter and parses the text as a list of D45WeatherX. It returns null when the input or
 * the decoded text is empty, and nothing is cached.
 */
package com.pelvivel.galnenix.weather.main.bean

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.JsonUtils2
import unnamed.TyphoonConverter

data class Weather45DayBean(@SerializedName("d45_weather") val weatherData: String) {
    fun getD45Weather(): List<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)){
            val decode = TyphoonConverter.decode(weatherData);
            if (!TextUtils.isEmpty(decode)){
                val type = object : TypeToken<List<D45WeatherX>>() {}.type
                return JsonUtils2.fromJson(decode,type)
            }
        }
        return null
    }

}
