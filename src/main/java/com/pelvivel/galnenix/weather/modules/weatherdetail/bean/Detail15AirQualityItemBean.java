/*
 * List item with view type 13. It carries a day's D45WeatherX, real-time weather, a publish time
 * that defaults to empty, and a today flag that defaults to false.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.bean;

import com.comm.common_res.entity.D45WeatherX;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

import unnamed.AdItemModel;

public class Detail15AirQualityItemBean extends AdItemModel {

    public String adSource;
    public boolean isToday = false;
    public String publishTime = "";
    public D45WeatherX dayEntity;
    public RealTimeWeatherBean realtimeBean;

    @Override
    public int getViewType() {
        return 13;
    }
}
