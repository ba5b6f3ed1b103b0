/*
 * Serializable sky condition for one day. Gson maps the JSON keys "day" and "night" to the two
 * code fields. WeatherIconUtils turns each code into a description.
 */
package com.pelvivel.galnenix.weather.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.WeatherIconUtils;

/**
 * skyCon天气实体类
 *
 */
public class SkyConEntity implements Serializable {

    @SerializedName("day")
    public String valueOfDay;     //白天天气
    @SerializedName("night")
    public String valueOfNight;   //夜间天气

    /**
     * The description is looked up from the stored code each time; the code itself is not changed.
     */
    public String getDescOfDay() {
        return WeatherIconUtils.getDesc(valueOfDay);
    }
    public String getDescOfNight() {
        return WeatherIconUtils.getDesc(valueOfNight);
    }

    public String getValueOfDay() {
        return valueOfDay;
    }

    public String getValueOfNight() {
        return valueOfNight;
    }

    public void setValueOfDay(String valueOfDay) {
        this.valueOfDay = valueOfDay;
    }

    public void setValueOfNight(String valueOfNight) {
        this.valueOfNight = valueOfNight;
    }
}
