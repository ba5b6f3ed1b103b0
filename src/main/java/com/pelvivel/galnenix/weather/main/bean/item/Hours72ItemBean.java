package com.pelvivel.galnenix.weather.main.bean.item;

import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;

import java.util.List;

import unnamed.AdItemModel;

/**
 * Hourly forecast of one area: all 72 hours and the next 24.
 */
public class Hours72ItemBean extends AdItemModel {
    public static final int TYPE = 2;

    public String areaCode;
    public List<Hours72Bean.HoursEntity> hour72Data;
    public List<Hours72Bean.HoursEntity> hour24Data;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
