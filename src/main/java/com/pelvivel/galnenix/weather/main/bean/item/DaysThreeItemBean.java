package com.pelvivel.galnenix.weather.main.bean.item;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdItemModel;

/**
 * Home card with the first days (today and the next ones) side by side.
 */
public class DaysThreeItemBean extends AdItemModel {
    public static final int TYPE = 3;

    public List<D45WeatherX> threeDays = new ArrayList<>();
    public boolean refresh = true;

    public void setThreeDays(List<D45WeatherX> threeDays) {
        this.threeDays = threeDays;
        this.refresh = true;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }
}
