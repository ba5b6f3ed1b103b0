/*
 * Holds the widget snapshot and turns it into display values. Current conditions go through
 * WeatherIconUtils and AqiUtils. The per-day getters read the days list through a bounds-checked
 * lookup that yields null, so an out-of-range index gives 0, "" or the icon for a null sky code
 * instead of throwing.
 */
package com.pelvivel.main.weather.modules.bean;

import com.comm.common_res.entity.D45WeatherX;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AqiUtils;
import unnamed.WeatherIconUtils;

/**
 * What the desktop widgets show, kept as JSON under "widget4x2_datainfo_key": the city, the weather
 * now and the forecast's days from today on (days[0] is today).
 */
public class AppWidgetShowBean implements Serializable {
    public String areaCode;
    public String cityName;
    public double temperature;
    public String skycon;
    public boolean isNight;
    public double aqi;
    public String description;
    public List<D45WeatherX> days;

    public String getCurrentShowLocation() {
        return cityName == null ? "" : cityName;
    }

    public String getTodayWeather() {
        return WeatherIconUtils.getDesc(skycon);
    }

    public int getTodaySkyIconRes() {
        return WeatherIconUtils.getIconRes(skycon, isNight);
    }

    public String getTodayAqi() {
        // Math.round on a double gives a long, so 52.5 shows "53" and 52.4 shows "52"; no decimals
        // are shown.
        return String.valueOf(Math.round(aqi));
    }

    public String getDescByAqi() {
        return AqiUtils.getAqiText(aqi);
    }

    public int getAirQualityResId() {
        return AqiUtils.getAqiBackground(aqi);
    }

    /**
     * True when today and the four days after it are known.
     */
    public boolean isHasFutureWeatherDate() {
        return days != null && days.size() >= 5;
    }

    private D45WeatherX day(int index) {
        // Returns null for a null list, a negative index or an index past the end, for example
        // index 4 on a three-day list. The getters below rely on this instead of checking bounds
        // themselves.
        return days == null || index < 0 || index >= days.size() ? null : days.get(index);
    }

    /**
     * The date of days[index] in epoch milliseconds; 0 when unknown.
     */
    public long getCurrentDate(int index) {
        D45WeatherX day = day(index);
        return day == null ? 0 : day.getDate();
    }

    public int getFutureSkySmallRes(int index) {
        D45WeatherX day = day(index);
        // A missing day or sky code passes null, and the night flag is fixed at false, so forecast
        // icons always use the daytime sky.
        return WeatherIconUtils.getIconRes(day == null || day.getSkycon() == null ? null : day.getSkycon().day, false);
    }

    /**
     * For example "12~20°".
     */
    public String getFutureTemperatureDu(int index) {
        D45WeatherX day = day(index);
        return day == null ? "" : day.getTempScopeValue();
    }

    private String dateLabel(int index) {
        D45WeatherX day = day(index);
        // Formats month and day without leading zeros, so March 5 gives "3/5". The formatter uses
        // the device's default time zone.
        return day == null ? "" : new SimpleDateFormat("M/d", Locale.CHINA).format(new Date(day.getDate()));
    }

    /**
     * A fixed label rather than a formatted date, unlike the labels for days 2 to 4.
     */
    public String getSecondDate() {
        return "明天";
    }

    public String getThirdDate() {
        return dateLabel(2);
    }

    public String getFourDate() {
        return dateLabel(3);
    }

    public String getFiveDate() {
        return dateLabel(4);
    }
}
