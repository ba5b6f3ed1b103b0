package com.comm.common_res.entity;

import java.io.Serializable;

import unnamed.WeatherIconUtils;

/** The sky condition codes of a day's daytime and night (for example "CLEAR_DAY", "LIGHT_RAIN"). */
public class Skycon implements Serializable {
    public String day;
    public String night;

    public String getDay() {
        return day;
    }

    public String getNight() {
        return night;
    }

    /** The daytime condition as text, for example "小雨". */
    public String getWeatherDesc() {
        return getWeatherDesc(day);
    }

    public String getWeatherDesc(String skycon) {
        return WeatherIconUtils.getDesc(skycon);
    }

    /** The icon of the daytime condition. */
    public int getWeatherBigIcon() {
        return WeatherIconUtils.getIconRes(day, false);
    }
}
