package com.pelvivel.galnenix.weather.main.bean.item;

import com.comm.common_res.entity.D45WeatherX;
import com.pelvivel.galnenix.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

import java.util.ArrayList;

import unnamed.AdItemModel;

/**
 * First home card: real-time weather, warnings, the next 24 hours and the first days. refresh
 * stays true until HomeItemHolder has done a full bind of this bean.
 */
public class HomeItemBean extends AdItemModel {
    public static final int TYPE = 1;

    public RealTimeWeatherBean realTime;
    public String areaCode;
    public String cityName;
    public ArrayList<WarnWeatherPushEntity> warnList;
    public ArrayList<Hours72Bean.HoursEntity> hour24Data;
    public ArrayList<D45WeatherX> day2List;
    public boolean refresh = true;
    public boolean invalidate;
    public boolean isNetData;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
