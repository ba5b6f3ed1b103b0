/*
 * Station card of the air-quality list, built by the presenter from the city's data.
 */
package com.pelvivel.galnenix.weather.modules.bean;

import java.util.List;

import unnamed.AdItemModel;

/**
 * The monitoring-station card of the air-quality page.
 */
public class AirQualityPositionBean extends AdItemModel {
    /**
     * Must differ from the other cards' types, since the adapter picks the station holder by this
     * value.
     */
    public static final int TYPE = 2;

    public List<AqiPositionBean> mAqiPositionBeanList;
    public boolean isSameArea;
    public boolean mHaveQualityValue;
    public String aqiCityLatitude;
    public String aqiCityLongitude;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
