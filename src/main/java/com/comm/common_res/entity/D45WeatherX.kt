/*
 * One day's entry in a multi-day forecast list: a serializable data class whose getters turn its
 * nested weather parts into display strings, numbers and icons. For the entry whose date falls on
 * today, most getters ignore the stored fields and read live values from the WeatherDataHelper
 * singleton, so today's row matches current conditions. Missing parts fall back to "-", "", 0 or a
 * default icon. The temperature getters can widen the stored temp range in place, and two date
 * formatters replace a zero date with the current time.
 */
package com.comm.common_res.entity

import android.text.TextUtils
import com.comm.common_res.helper.WeatherDataHelper
import com.galnenix.weather.R
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil
import kotlin.math.roundToInt
import unnamed.AqiUtils
import unnamed.DateUtils
import unnamed.DateUtils2
import unnamed.ItemType
import unnamed.TemperatureFormat
import unnamed.WeatherIconUtils

/**
 * date is a millisecond timestamp. Because this is a data class, equals and hashCode cover every
 * constructor property, including isSelected and date, so toggling selection or filling in a zero
 * date changes equality.
 */
data class D45WeatherX(
    var date: Long,
    var calendarData: String?,
    val humidity: Humidity?,
    val pressure: Pressure?,
    val skycon: Skycon?,
    val temp: Temp?,
    val wind: Wind?,
    val aqi: Aqi?,
    val astro: Astro?,
    val ultraviolet: Ultraviolet?,
    val comfort: Comfort?,
    val visibility: Visiblility?,
    var isSelected: Boolean? = false
) : ItemType, Serializable {

    /**
     * These are selectors for getDateDesc; any other value, including null, falls through to the
     * month-day format.
     */
    companion object {
        /**
         * 日期格式类型： 月、日
         */
        const val TYPE_DATE_FORMAT_NORMAL = 1
        /**
         * 日期格式类型：月历中显示的日期
         */
        const val TYPE_DATE_FORMAT_CALENDAR = 2
        /**
         * 日期格式类型：星期几
         */
        const val TYPE_DATE_FORMAT_WEEK = 3
    }

    /**
     * Stored averages are truncated, but values below 1 are rounded up: avg 0.3 gives 1 and avg
     * 57.9 gives 57.
     */
    fun getAqiValue(): Int {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentAqiValue()
        } else {
            if (aqi != null) {
                if (aqi.avg < 1) {
                    (ceil(aqi.avg)).toInt()
                } else {
                    aqi.avg.toInt()
                }
            } else {
                0
            }
        }
    }

    /**
     * This reads only the stored aqi and ignores the today override, so a missing aqi and an
     * average of exactly 0 both count as invalid.
     */
    fun isAqiValidate(): Boolean {
        return (aqi?.avg ?: 0f) != 0f
    }

    fun getHumidityValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherHumidityValue()
        } else {
            humidity?.humidityValue ?: "-"
        }
    }

    fun getPressureValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherPressureValue()
        } else {
            pressure?.pressure ?: "-"
        }
    }

    /**
     * There is no today override here; roundToInt rounds halves upward, so 21.5 gives 22.
     */
    fun getAvgTemp(): Int {
        return temp?.avg?.roundToInt() ?: 0
    }

    fun getSkyIcon(): Skycon? {
        // Returns null when skycon is null.
        return skycon
    }


    /**
     * With JvmOverloads, Java gets a no-argument form that uses this entry's skycon. An empty day
     * or night code yields the other side alone, and equal codes yield one text; otherwise the
     * result is desc(day) + "转" + desc(night). This ignores isToday.
     */
    @JvmOverloads
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String {
        return if (skyCon == null) {
            ""
        } else {
            if (TextUtils.isEmpty(skyCon.day)) {
                return skyCon.getWeatherDesc(skyCon.night)
            }
            if (TextUtils.isEmpty(skyCon.night)) {
                return skyCon.getWeatherDesc(skyCon.day)
            }
            if (TextUtils.equals(skyCon.day, skyCon.night)) {
                return skyCon.getWeatherDesc(skyCon.day)
            }
            skyCon.getWeatherDesc(skyCon.day) + "转" + skyCon.getWeatherDesc(skyCon.night)
        }
    }

    /**
     * For today, this and getSkyNightValue both return the same live skycon, so day and night
     * cannot differ.
     */
    fun getSkyDayValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherSkycon()
        } else {
            skycon?.day ?: ""
        }
    }

    fun getSkyNightValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherSkycon()
        } else {
            skycon?.night ?: ""
        }
    }

    fun getWindDirection(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherWindDirection()
        } else {
            wind?.direction ?: "-"
        }
    }

    fun getWindValue(): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherWindValue()
        } else {
            wind?.windValue ?: "-"
        }
    }

    /**
     * When isContainNight is false, only the day code is used, and its text comes from
     * WeatherIconUtils rather than from Skycon.getWeatherDesc.
     */
    @JvmOverloads
    fun getWeatherStatus(isContainNight: Boolean = true): String {
        return if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherDesc()
        } else {
            if (isContainNight) {
                getSkyStatusDesc(skycon)
            } else {
                WeatherIconUtils.getDesc(skycon?.day)
            }
        }
    }

    /**
     * This mutates the passed Temp, which is this entry's own temp, so the range can only grow and
     * stays widened on later calls. Example: max 25, min 18 and real "27.4" give max 27.4 and min
     * 18. A non-numeric string is caught and leaves the range unchanged.
     */
    private fun correctTemperature(realTemperature: String?, temperature: Temp) {
        if (!TextUtils.isEmpty(realTemperature)) {
            try {
                val temp = realTemperature?.toFloat()
                if (temp!! > temperature.max) {
                    temperature.max = temp
                }
                if (temp < temperature.min) {
                    temperature.min = temp
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * For today, the live temperature can raise the stored max before rounding: with the example
     * above, this returns 27.
     */
    fun getMaxTemp(): Int {
        if (temp == null) {
            return 0
        }
        if (isToday()) {
            val realTemperature =
                WeatherDataHelper.get().getCurrentWeatherRealTemp()
            if (!TextUtils.isEmpty(realTemperature)) {
                correctTemperature(realTemperature, temp)
            }
        }
        return temp.max.roundToInt()
    }

    fun getMinTemp(): Int {
        if (temp == null) {
            return 0
        }
        if (isToday()) {
            val realTemperature =
                WeatherDataHelper.get().getCurrentWeatherRealTemp()
            if (!TextUtils.isEmpty(realTemperature)) {
                correctTemperature(realTemperature, temp)
            }
        }
        return temp.min.roundToInt()
    }

    fun getTempScopeValue(): String {
        if (temp == null) {
            return ""
        }
        if (isToday()) {
            val realTemperature =
                WeatherDataHelper.get().getCurrentWeatherRealTemp()
            if (!TextUtils.isEmpty(realTemperature)) {
                correctTemperature(realTemperature, temp)
            }
        }
        // The range reads minimum first, then maximum, joined by "~" and followed by a degree
        // sign.
        return TemperatureFormat.formatTemperature(temp.min) + "~" + TemperatureFormat.formatTemperature(temp.max) + "°"
    }

    /**
     * visibility.day is treated as kilometres. Values below 1 become truncated metres, so 0.45
     * gives "450米". Larger values print the raw float, so 12 gives "12.0公里". Zero, negative or
     * missing values give "-".
     */
    fun getVisibleDistanceValue(): String {
        return if (visibility == null || visibility.day <= 0) {
            "-"
        } else if (visibility.day < 1) {
            (visibility.day * 1000).toInt().toString() + "米"
        } else {
            visibility.day.toString() + "公里"
        }
    }

    fun getUltravioletValue(): String {
        return ultraviolet?.level ?: "-"
    }

    /**
     * A non-today entry with no skycon falls back to R.mipmap.qingtian_day_big.
     */
    fun getWeatherIcon(): Int {
        if (isToday()) {
            return WeatherDataHelper.get().getCurrentWeatherIcon()
        }
        return skycon?.getWeatherBigIcon() ?: R.mipmap.qingtian_day_big
    }

    fun getWeatherTips(): String {
        return comfort?.desc ?: ""
    }

    /**
     * Every entry reports the same item type, 1.
     */
    override fun getItemType(): Int {
        return 1
    }

    fun getDateStr(): String {
        return date.toString()
    }

    /**
     * A zero date is not today, so such entries use their stored fields unless a formatter has
     * already overwritten date.
     */
    fun isToday(): Boolean {
        return DateUtils.isSameDay(date, System.currentTimeMillis())
    }

    @JvmOverloads
    fun getDateDesc(type: Int? = TYPE_DATE_FORMAT_NORMAL): String {
        // The relative labels for today, tomorrow and the day after are checked first, so type
        // only matters for other dates.
        return if (DateUtils.isSameDay(date, System.currentTimeMillis())) {
            "今天"
        } else if (DateUtils.isSameDay(DateUtils2.getDateTomorrow().time, date)) {
            "明天"
        } else if (DateUtils.isSameDay(DateUtils2.getDateTheDayAfterTomorrow().time, date)) {
            "后天"
        } else {
            when (type) {
                TYPE_DATE_FORMAT_CALENDAR -> {
                    getCurrentDateForCalendar()
                }
                TYPE_DATE_FORMAT_WEEK -> {
                    getCurrentDateForWeek()
                }
                else -> {
                    //TYPE_DATE_FORMAT_NORMAL
                    getCurrentDateForNormal()
                }
            }
        }
    }

    /**
     * Unlike the week and normal formatters, this does not write the current time back into date.
     */
    fun getCurDate(): Date {
        return if (date == 0L) {
            Date()
        } else {
            Date(date)
        }
    }

    /**
     * 获取日历中的当前日期
     */
    private fun getCurrentDateForCalendar(): String {
        val calendar = DateUtils2.toCalendar(Date(date))
        val calDay = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so the first of March gives "3月"; the 15th gives "15".
        return if (calDay == 1) {
            val calMonth = calendar.get(Calendar.MONTH) + 1
            calMonth.toString() + "月"
        } else {
            calDay.toString()
        }
    }

    /**
     * This writes the current time into date when it is zero, which changes later isToday results
     * and equality.
     */
    private fun getCurrentDateForWeek(): String {
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return DateUtils2.getWeekName(Date(date))
    }

    fun getCurrentDateForNormal(): String {
        if (date == 0L) {
            date = System.currentTimeMillis()
        }
        return DateUtils2.getMmDd3ByDate(Date(date))
    }

    fun getCurrentDateForMonth(): String {
        return DateUtils2.getMmDdByDate(getCurDate())
    }

    fun getAqiDesc(): String {
        return AqiUtils.getAqiText(getAqiValue().toDouble())
    }

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday in the default time zone, so the result
     * ranges from 0 (Sunday) to 6 (Saturday).
     */
    fun getWeekIndex(): Int {
        val dt = Date(date)
        val c = Calendar.getInstance()
        c.time = dt
        return c.get(Calendar.DAY_OF_WEEK) -1
    }

    fun getSunrise(): String {
        var sunRise = "-"
        if (isToday()) {
            // If the helper returns info, the return inside apply exits getSunrise itself; a
            // timestamp of 0 or less gives "-". Stored astro is used only when the entry is not
            // today or the info is null, and its rise is formatted without a positivity check.
            WeatherDataHelper.get().getCurrentWeatherInfo()?.apply {
                sunRise = if (this.getSunRise() > 0) {
                    DateUtils2.getHhMmByDate(
                        Date(
                            this.getSunRise()
                        )
                    )
                } else {
                    "-"
                }
                return sunRise
            }
        }

        if (astro != null) {
            sunRise = DateUtils2.getHhMmByDate(Date(astro.rise))
        }
        return sunRise
    }

    /**
     * This gives the raw millisecond timestamp as text, or "" when it is unavailable; today's
     * entry uses the helper's value, as in getSunrise.
     */
    fun getSunriseLong(): String {
        if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherInfo()?.apply {
                return if (this.getSunRise() > 0) {
                    this.getSunRise().toString()
                } else {
                    ""
                }
            }
        }

        return if (astro == null) {
            ""
        } else {
            astro?.rise.toString()
        }
    }

    fun getSunset(): String? {
        var sunSet = "-"
        if (isToday()) {
            // This works like getSunrise: live info returns early, and astro.sunset is formatted
            // without a positivity check.
            WeatherDataHelper.get().getCurrentWeatherInfo()?.apply {
                return if (this.getSunSet() > 0) {
                    DateUtils2.getHhMmByDate(Date(this.getSunSet()))
                } else {
                    "-"
                }
            }
        }

        if (astro != null) {
            sunSet = DateUtils2.getHhMmByDate(Date(astro.sunset))
        }
        return sunSet
    }

    /**
     * This mirrors getSunriseLong for the sunset timestamp.
     */
    fun getSunsetLong(): String? {
        if (isToday()) {
            WeatherDataHelper.get().getCurrentWeatherInfo()?.apply {
                return if (this.getSunSet() > 0) {
                    this.getSunSet().toString()
                } else {
                    ""
                }
            }
        }

        return if (astro == null) {
            ""
        } else {
            astro?.sunset.toString()
        }
    }

    /**
     * Any day other than today always reports daytime.
     */
    fun isNight(): Boolean {
        if (isToday()) {
            return WeatherDataHelper.get().getCurrentIsNight()
        }
        return false
    }
}
