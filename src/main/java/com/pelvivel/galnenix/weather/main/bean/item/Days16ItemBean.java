package com.pelvivel.galnenix.weather.main.bean.item;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

import unnamed.AdItemModel;

/**
 * Home 45-day card. refresh stays true until Days16ItemHolder has rebuilt its pages from it.
 */
public class Days16ItemBean extends AdItemModel {
    public static final int TYPE = 5;

    public String areaCode;
    public String cityName;
    public ArrayList<D45WeatherX> day16List;
    public ArrayList<D45WeatherX> day2List;
    public int rainInfo;
    public String tempMax;
    public String tempMin;
    public boolean refresh = true;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
