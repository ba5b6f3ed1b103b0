/*
 * Data holder for one followed city, with one field per column of the attention_city table; it is
 * Serializable and ordered for display. Flags are stored as ints where 1 means true, read through
 * isPositionCity and isDefaultCity. compareTo defines the sort used when all cities are loaded.
 * isNight decides day or night from the stored sunrise and sunset strings against the device
 * clock.
 */
package com.quatatec.sgreendb.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 关注城市，按定位城市、默认城市、关注时间（新的在前）排序
 */
public class AttentionCityEntity implements Serializable, Comparable<AttentionCityEntity> {
    /**
     * Serves as the table's primary key; the DAO write methods return false when it is null or
     * empty.
     */
    private String areaCode;
    private String parentAreaCode;
    private String cityName;
    private String city;
    private String district;
    private String detailAddress;
    /** 区划级别，4、5 为区县 */
    private int cityType;
    /** 0 自动定位添加，1 用户添加 */
    private int insertFrom;
    private int isPosition;
    private int isDefault;
    /** 0 自动成为默认城市，1 用户设置 */
    private int defaultCityFrom;
    /**
     * compareTo compares this as a plain string, so correct ordering needs a fixed-width,
     * zero-padded format.
     */
    private String attentionTime;
    private String skyCondition;
    private String lowestTemperature;
    private String highestTemperature;
    private String sunRiseTime;
    private String sunSetTime;
    private String weatherInfoYYYYMMDD;
    private String weatherDate;
    /**
     * transient and absent from the table, so a deserialised or freshly queried entity always has
     * false.
     */
    private transient boolean reset;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public int getInsertFrom() {
        return insertFrom;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    /**
     * Only exactly 1 counts; any other value is false.
     */
    public boolean isPositionCity() {
        return isPosition == 1;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    public int getDefaultCityFrom() {
        return defaultCityFrom;
    }

    public void setDefaultCityFrom(int defaultCityFrom) {
        this.defaultCityFrom = defaultCityFrom;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public String getSkyCondition() {
        return skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getSunRiseTime() {
        return sunRiseTime;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public String getSunSetTime() {
        return sunSetTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    public String getWeatherInfoYYYYMMDD() {
        return weatherInfoYYYYMMDD;
    }

    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) {
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    /**
     * 当前时间是否在日落之后、日出之前；没有日出日落时间时按 6:00~18:00 为白天
     */
    public boolean isNight() {
        Calendar now = Calendar.getInstance();
        // Minutes since midnight in the device's default time zone, for example 19:30 gives 1170.
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // The defaults are 360 for 06:00 and 1080 for 18:00, used when a time is missing or cannot
        // be read.
        int rise = toMinutes(sunRiseTime, 6 * 60);
        int set = toMinutes(sunSetTime, 18 * 60);
        // The sunset bound is inclusive. With a sunrise at 06:10 (370) and a sunset at 18:45
        // (1125), it is night at 05:00 (300) and also at 18:45 exactly.
        return minutes < rise || minutes >= set;
    }

    /** "HH:mm" 或以 "HH:mm" 结尾的时间 */
    private static int toMinutes(String time, int defaultValue) {
        // A string shorter than five characters cannot hold HH:mm, so the default is returned.
        if (TextUtils.isEmpty(time) || time.length() < 5) {
            return defaultValue;
        }
        // Keeps the last five characters, so a value ending in 06:32 becomes 06:32, which gives 6
        // × 60 + 32 = 392.
        String hhmm = time.substring(time.length() - 5);
        try {
            // A non-numeric hour or minute throws NumberFormatException, which is caught to return
            // the default.
            return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public int compareTo(@NonNull AttentionCityEntity other) {
        // Subtracting the flags sorts larger values first. With this at 1 and other at 0, the
        // result is 0 − 1 = −1, so the position city comes before others.
        if (other.isPosition != isPosition) {
            return other.isPosition - isPosition;
        }
        if (other.isDefault != isDefault) {
            return other.isDefault - isDefault;
        }
        // A null time becomes an empty string, which ends up last under the reversed comparison
        // below.
        String mine = attentionTime == null ? "" : attentionTime;
        String theirs = other.attentionTime == null ? "" : other.attentionTime;
        // Comparing theirs to mine reverses the natural order, so the later attention time sorts
        // first.
        return theirs.compareTo(mine);
    }
}
