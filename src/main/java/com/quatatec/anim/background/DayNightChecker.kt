/*
 * Decides day or night from the hour of the local clock.
 */
package com.quatatec.anim.background

import java.util.Calendar

/**
 * 按当前时刻判断白天黑夜：18:00 到次日 6:00 为夜晚
 */
object DayNightChecker {
    fun isNight(): Boolean {
        val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // For example, hours 5 and 18 count as night, and hours 6 and 17 count as day.
        return hour >= 18 || hour < 6
    }
}
