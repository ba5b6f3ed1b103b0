package com.pelvivel.galnenix.weather.main.bean.item;

import com.comm.common_res.entity.ChartAssembleBean;

import unnamed.AdItemModel;

/**
 * Home chart card: the chart data and the minute-level rain text shown with it.
 */
public class WeatherChartHolderBean extends AdItemModel {
    public static final int TYPE = 16;

    public ChartAssembleBean dataBean;
    public String weatherDesc;

    public WeatherChartHolderBean(ChartAssembleBean dataBean, String weatherDesc) {
        this.dataBean = dataBean;
        this.weatherDesc = weatherDesc;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }
}
