package com.pelvivel.galnenix.weather.modules.bean;

import com.pelvivel.galnenix.weather.main.bean.item.Hours72ItemBean;

import unnamed.AdItemModel;

/**
 * The 24-hour air-quality card of a day: the hours with their AQI and the current AQI.
 */
public class AirQuality24HoursBean extends AdItemModel {
    public static final int TYPE = 14;

    public Hours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;
    public boolean mHaveQualityValue;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
