/*
 * Holds the home video banner card's data, the city's area code and its video list, and reports
 * view type 41. MultiTypeAdapter maps that type to WeatherVideoBannerItemHolder and keeps the
 * holder for starting and stopping the banner.
 */
package com.pelvivel.galnenix.weather.main.bean.item;

import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import unnamed.AdItemModel;

/**
 * Weather forecast video banner card.
 */
public class WeatherVideoBannerItemBean extends AdItemModel {
    public static final int TYPE = 41;

    public String areaCode;
    public List<WeatherVideoBean> weatherVideoLists;

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWeatherVideoLists(List<WeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }
}
