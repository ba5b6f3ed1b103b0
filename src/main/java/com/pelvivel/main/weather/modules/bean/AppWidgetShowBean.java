package com.pelvivel.main.weather.modules.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AqiUtils;
import unnamed.WeatherIconUtils;

/**
 * What the desktop widgets show, kept as JSON under "widget4x2_datainfo_key": the city, the weather
 * now and the coming days (days[0] is today). Dates are epoch milliseconds like the forecast's.
 */
public class AppWidgetShowBean implements Serializable {
    public String areaCode;
    public String cityName;
    public double temperature;
    public String skycon;
    public boolean isNight;
    public double aqi;
    public String description;
    public List<DayInfo> days;

    public static class DayInfo implements Serializable {
        public long date;
        public String skycon;
        public double maxTemp;
        public double minTemp;
    }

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

    private DayInfo day(int index) {
        return days == null || index < 0 || index >= days.size() ? null : days.get(index);
    }

    /**
     * The date of days[index] in epoch milliseconds; 0 when unknown.
     */
    public long getCurrentDate(int index) {
        DayInfo day = day(index);
        return day == null ? 0 : day.date;
    }

    public int getFutureSkySmallRes(int index) {
        DayInfo day = day(index);
        return WeatherIconUtils.getIconRes(day == null ? null : day.skycon, false);
    }

    /**
     * For example "12~20°".
     */
    public String getFutureTemperatureDu(int index) {
        DayInfo day = day(index);
        return day == null ? "" : Math.round(day.minTemp) + "~" + Math.round(day.maxTemp) + "°";
    }

    private String dateLabel(int index) {
        DayInfo day = day(index);
        return day == null ? "" : new SimpleDateFormat("M/d", Locale.CHINA).format(new Date(day.date));
    }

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
