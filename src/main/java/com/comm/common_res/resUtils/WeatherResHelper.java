/*
 * Picks the home screen's weather background for a skycon code with one switch. Rain-like,
 * snow-like and haze-like codes each share one drawable, and cloudy has its own. Every other code,
 * and null, gets the clear image, day or night by isNight; no other branch reads isNight.
 */
package com.comm.common_res.resUtils;

import com.galnenix.weather.R;

import unnamed.WeatherConstants.WeatherIconTypes;

/**
 * Backgrounds of the weather screens by skycon.
 */
public final class WeatherResHelper {
    /**
     * The private constructor keeps this the only instance.
     */
    public static final WeatherResHelper INSTANCE = new WeatherResHelper();

    private WeatherResHelper() {
    }

    /**
     * Clear and partly cloudy have a night form; unknown skycons get the clear one.
     */
    public int getHomeWeatherBg(String skycon, boolean isNight) {
        // Checked first because switching on a null String throws NullPointerException.
        if (skycon == null) {
            return isNight ? R.drawable.weather_bg_clear_night : R.drawable.weather_bg_clear_day;
        }
        switch (skycon) {
            case WeatherIconTypes.CLOUDY:
                return R.drawable.weather_bg_cloudy;
            case WeatherIconTypes.PARTLY_RAIN:
            case WeatherIconTypes.RAIN:
            case WeatherIconTypes.LIGHT_RAIN:
            case WeatherIconTypes.MODERATE_RAIN:
            case WeatherIconTypes.HEAVY_RAIN:
            case WeatherIconTypes.STORM_RAIN:
            // Thunder showers, hail and sleet share the rain background with the rain levels.
            case WeatherIconTypes.THUNDER_SHOWER:
            case WeatherIconTypes.HAIL:
            case WeatherIconTypes.SLEET:
                return R.drawable.weather_bg_rain;
            case WeatherIconTypes.SNOW:
            case WeatherIconTypes.LIGHT_SNOW:
            case WeatherIconTypes.MODERATE_SNOW:
            case WeatherIconTypes.HEAVY_SNOW:
            case WeatherIconTypes.STORM_SNOW:
                return R.drawable.weather_bg_snow;
            case WeatherIconTypes.LIGHT_HAZE:
            case WeatherIconTypes.MODERATE_HAZE:
            case WeatherIconTypes.HEAVY_HAZE:
            // Fog, dust, sand and wind use the haze background too.
            case WeatherIconTypes.FOG:
            case WeatherIconTypes.DUST:
            case WeatherIconTypes.SAND:
            case WeatherIconTypes.WIND:
                return R.drawable.weather_bg_haze;
            // Any code not listed above lands here, including cloudy variants other than CLOUDY.
            default:
                return isNight ? R.drawable.weather_bg_clear_night : R.drawable.weather_bg_clear_day;
        }
    }
}
