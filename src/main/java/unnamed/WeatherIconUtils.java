/*
 * Converts a skycon string into display text or a mipmap icon id through string switches. It also
 * grades pollutant readings into colour resources by scanning a breakpoint table for each
 * pollutant. The six grade getters share gradeColor, which pairs five limits with six colours, so
 * the last colour covers every value above the top limit.
 */
package unnamed;

import com.galnenix.weather.R;

import unnamed.WeatherConstants.WeatherIconTypes;

/**
 * Text and icon of a skycon (WeatherConstants.WeatherIconTypes), and the grade colours of the six
 * pollutants.
 */
public class WeatherIconUtils {

    /**
     * "LIGHT_RAIN" gives "小雨"; an unknown or empty skycon gives "".
     */
    public static String getDesc(String skycon) {
        // A switch on a null String would throw NullPointerException, so null is handled first.
        if (skycon == null) {
            return "";
        }
        // String cases compare with equals, so matching is exact and case-sensitive.
        switch (skycon) {
            case WeatherIconTypes.CLEAR_DAY:
            case WeatherIconTypes.CLEAR_NIGHT:
                return "晴";
            case WeatherIconTypes.PARTLY_CLOUDY_DAY:
            case WeatherIconTypes.PARTLY_CLOUDY_NIGHT:
                return "多云";
            case WeatherIconTypes.CLOUDY:
                return "阴";
            case WeatherIconTypes.LIGHT_HAZE:
                return "轻度雾霾";
            case WeatherIconTypes.MODERATE_HAZE:
                return "中度雾霾";
            case WeatherIconTypes.HEAVY_HAZE:
                return "重度雾霾";
            // PARTLY_RAIN and RAIN share one text, as do the day and night forms of clear and
            // partly cloudy.
            case WeatherIconTypes.PARTLY_RAIN:
            case WeatherIconTypes.RAIN:
                return "阵雨";
            case WeatherIconTypes.LIGHT_RAIN:
                return "小雨";
            case WeatherIconTypes.MODERATE_RAIN:
                return "中雨";
            case WeatherIconTypes.HEAVY_RAIN:
                return "大雨";
            case WeatherIconTypes.STORM_RAIN:
                return "暴雨";
            case WeatherIconTypes.FOG:
                return "雾";
            case WeatherIconTypes.SNOW:
                return "阵雪";
            case WeatherIconTypes.LIGHT_SNOW:
                return "小雪";
            case WeatherIconTypes.MODERATE_SNOW:
                return "中雪";
            case WeatherIconTypes.HEAVY_SNOW:
                return "大雪";
            case WeatherIconTypes.STORM_SNOW:
                return "暴雪";
            case WeatherIconTypes.WIND:
                return "大风";
            case WeatherIconTypes.THUNDER_SHOWER:
                return "雷阵雨";
            case WeatherIconTypes.HAIL:
                return "冰雹";
            case WeatherIconTypes.SLEET:
                return "雨夹雪";
            case WeatherIconTypes.DUST:
                return "浮尘";
            case WeatherIconTypes.SAND:
                return "扬沙";
            default:
                return "";
        }
    }

    /**
     * Icon of the skycon; clear and partly cloudy have a night form. Unknown skycons show as clear.
     */
    public static int getIconRes(String skycon, boolean isNight) {
        // Same null guard as getDesc, but it returns the clear icon for the given time of day
        // instead of nothing.
        if (skycon == null) {
            return isNight ? R.mipmap.weather_icon_clear_night : R.mipmap.weather_icon_clear_day;
        }
        switch (skycon) {
            // CLEAR_NIGHT always gives the night icon; CLEAR_DAY has no case and falls to default,
            // so its icon follows isNight.
            case WeatherIconTypes.CLEAR_NIGHT:
                return R.mipmap.weather_icon_clear_night;
            case WeatherIconTypes.PARTLY_CLOUDY_DAY:
            // Either partly-cloudy skycon follows isNight, so PARTLY_CLOUDY_DAY with isNight true
            // gives the night icon.
            case WeatherIconTypes.PARTLY_CLOUDY_NIGHT:
                return isNight ? R.mipmap.weather_icon_partly_cloudy_night : R.mipmap.weather_icon_partly_cloudy_day;
            case WeatherIconTypes.CLOUDY:
                return R.mipmap.weather_icon_cloudy;
            case WeatherIconTypes.LIGHT_HAZE:
            case WeatherIconTypes.MODERATE_HAZE:
            case WeatherIconTypes.HEAVY_HAZE:
                return R.mipmap.weather_icon_haze;
            case WeatherIconTypes.PARTLY_RAIN:
            case WeatherIconTypes.RAIN:
            case WeatherIconTypes.LIGHT_RAIN:
            case WeatherIconTypes.MODERATE_RAIN:
                return R.mipmap.weather_icon_rain;
            case WeatherIconTypes.HEAVY_RAIN:
            case WeatherIconTypes.STORM_RAIN:
                return R.mipmap.weather_icon_heavy_rain;
            case WeatherIconTypes.THUNDER_SHOWER:
            // Hail shares the thunder icon, and sleet below shares the snow icon.
            case WeatherIconTypes.HAIL:
                return R.mipmap.weather_icon_thunder;
            case WeatherIconTypes.SLEET:
            case WeatherIconTypes.SNOW:
            case WeatherIconTypes.LIGHT_SNOW:
            case WeatherIconTypes.MODERATE_SNOW:
            case WeatherIconTypes.HEAVY_SNOW:
            case WeatherIconTypes.STORM_SNOW:
                return R.mipmap.weather_icon_snow;
            case WeatherIconTypes.FOG:
                return R.mipmap.weather_icon_fog;
            case WeatherIconTypes.DUST:
            case WeatherIconTypes.SAND:
                return R.mipmap.weather_icon_dust;
            case WeatherIconTypes.WIND:
                return R.mipmap.weather_icon_wind;
            default:
                return isNight ? R.mipmap.weather_icon_clear_night : R.mipmap.weather_icon_clear_day;
        }
    }

    // IAQI breakpoints (HJ 633) of each pollutant, µg/m³ (CO in mg/m³), for grades 1 to 5.
    public static final long[] PM25_LIMITS = {35, 75, 115, 150, 250};
    public static final long[] PM10_LIMITS = {50, 150, 250, 350, 420};
    public static final long[] SO2_LIMITS = {50, 150, 475, 800, 1600};
    public static final long[] NO2_LIMITS = {40, 80, 180, 280, 565};
    public static final long[] CO_LIMITS = {2, 4, 14, 24, 36};
    public static final long[] O3_LIMITS = {160, 200, 300, 400, 800};
    /**
     * Six colours for five limits: indexes 0 to 4 match the limits, and index 5 is for values
     * above the last limit.
     */
    public static final int[] GRADE_COLORS = {R.color.aqi_level_1, R.color.aqi_level_2, R.color.aqi_level_3,
            R.color.aqi_level_4, R.color.aqi_level_5, R.color.aqi_level_6};

    /**
     * Returns the colour of the first limit the value does not exceed. For PM2.5 of 80: not ≤35,
     * not ≤75, but ≤115 at index 2, so aqi_level_3. A value of exactly 75 stops at index 1, and
     * zero or a negative value takes index 0.
     */
    private static int gradeColor(long value, long[] limits) {
        for (int i = 0; i < limits.length; i++) {
            if (value <= limits[i]) {
                return GRADE_COLORS[i];
            }
        }
        // Reached only when the value exceeds every limit; for example, PM2.5 of 300 gives
        // aqi_level_6.
        return GRADE_COLORS[GRADE_COLORS.length - 1];
    }

    public static int getPm25ColorRes(long value) {
        return gradeColor(value, PM25_LIMITS);
    }

    public static int getPm10ColorRes(long value) {
        return gradeColor(value, PM10_LIMITS);
    }

    public static int getSo2ColorRes(long value) {
        return gradeColor(value, SO2_LIMITS);
    }

    public static int getNo2ColorRes(long value) {
        return gradeColor(value, NO2_LIMITS);
    }

    public static int getCoColorRes(long value) {
        // CO of 5 is above 2 and 4 and at most 14, so it takes index 2, aqi_level_3.
        return gradeColor(value, CO_LIMITS);
    }

    public static int getO3ColorRes(long value) {
        // O3 uses its own table: 180 is at most 200, so it takes index 1, aqi_level_2.
        return gradeColor(value, O3_LIMITS);
    }
}
