package com.pelvivel.galnenix.weather.modules.bean;

import java.util.List;

import unnamed.AdItemModel;

/**
 * Air quality of a city (the answer of the air-quality request, and the top card of its page):
 * the current readings, the monitoring stations and where the city lies.
 */
public class AirQualityRealTimeBean extends AdItemModel {
    public static final int TYPE = 1;

    public RealAqiBean realtimeBean;
    public List<AqiPositionBean> stations;
    public String latitude;
    public String longitude;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
