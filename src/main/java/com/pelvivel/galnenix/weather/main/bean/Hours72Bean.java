/*
 * Serializable container for a list of hourly forecast entries. Each entry turns its raw fields
 * into display values: a Date from the millisecond string, an icon and description from the sky
 * code, a night flag from the sunrise and sunset data, and placeholder strings for empty or
 * non-positive values.
 */
package com.pelvivel.galnenix.weather.main.bean;

import android.text.TextUtils;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.bean.SunRiseSet;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.WeatherIconUtils;
import unnamed.WeatherTextUtils;

public class Hours72Bean implements Serializable {

    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable {

        public String date; //毫秒时间戳
        public float temp;
        public double aqi = 0;
        public String skycon; //多云、白天...
        public String windDirection;
        public String windSpeed;
        public SunRiseSet mSunRiseSet; //日出日落时间
        /**
         * Display label of the hour ("HH:mm", or "现在" for the current hour), set by the list
         * that shows it.
         */
        public String time;

        @Override
        public HoursEntity clone() {
            HoursEntity dayEntity = null;
            try {
                dayEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return dayEntity;
        }

        /**
         * Returns null when date is empty or cannot be parsed as a long.
         */
        public Date getCurDate() {
            Date dateTime = null;
            try {
                if (!TextUtils.isEmpty(date))
                    dateTime = new Date(Long.parseLong(date));
            } catch (Exception e) {
            }
            return dateTime;
        }


        /**
         * An empty skycon selects the fixed day icon.
         */
        public int getSkyConIcon() {
            if (TextUtils.isEmpty(skycon)) {
                return R.mipmap.qingtian_day_big;
            }
            // The icon depends on whether this hour is night, so it needs mSunRiseSet to pick a
            // night icon.
            boolean isNightTime = isNight();
            return WeatherIconUtils.getIconRes(skycon, isNightTime);
        }

        public String getSkyConDesc() {
            if (TextUtils.isEmpty(skycon))
                return "未知";
            return WeatherIconUtils.getDesc(skycon);
        }


        /**
         * Returns false when no sunrise and sunset data is set, or when the check throws.
         */
        public boolean isNight() {
            boolean isNightTime = false;
            try {
                if (mSunRiseSet != null) {
                    isNightTime = WeatherTextUtils.isNightTime(mSunRiseSet, DateUtils2.toSunTime(getCurDate()));
                }
            } catch (Exception e) {
            }
            return isNightTime;
        }

        public String getAqiValue() {
            // Zero or negative aqi shows "--". Other values print as a double, e.g. 68 gives
            // "68.0".
            return aqi <= 0 ? "--" : String.valueOf(aqi);
        }

        public boolean isAqiValidate() {
            return aqi <= 0 ? false : true;
        }

        public String getWindSpeed() {
            // Appends the level unit, e.g. "3" becomes "3级"; empty shows "--".
            return TextUtils.isEmpty(windSpeed) ? "--" : windSpeed + "级";
        }

        public String getWindSpeedDirect() {
            return TextUtils.isEmpty(windDirection) ? "--" : windDirection;
        }


        public String getTemperDateTime() {
            return DateUtils2.formatDateTime(date);
        }

        public int getTemperValue() {
            // Math.round rounds halves upward, e.g. 13.5 gives 14 and -2.5 gives -2.
            return Math.round(temp);
        }


    }
}
