/*
 * Builds the share screen's card list for one city from cached data alone. It first reads the
 * real-time weather through RealTimeWeatherHelper. It then passes the cached 16-day JSON to
 * EntityConverter.parseDay16List, whose callback fills the three-day and 16-day cards. The cards
 * come back in home order: real-time, three days, then 16 days.
 */
package com.pelvivel.galnenix.weather.modules.share.mvp.model;

import android.app.Application;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.galnenix.weather.main.bean.Days16Bean;
import com.pelvivel.galnenix.weather.main.bean.item.Days16ItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.DaysThreeItemBean;
import com.pelvivel.galnenix.weather.main.bean.item.HomeItemBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdItemModel;
import unnamed.Days16Callback;
import unnamed.EntityConverter;
import unnamed.RealTimeWeatherHelper;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherShareContract;

/**
 * Model of the share screen: a city's weather cards as its home page shows them, from what the
 * home cached for the city.
 */
public class WeatherShareModel extends BaseModel implements WeatherShareContract.ShareModel2 {
    public Gson mGson;
    /**
     * Neither field is set in this class; getCityCards passes mApplication to both helper calls.
     */
    public Application mApplication;

    public WeatherShareModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * New cards (each card fills its row once): the real-time card, the first days and the
     * 15 days; none when the city's real-time weather is not cached.
     */
    @Override
    public List<AdItemModel> getCityCards(String areaCode, String cityName) {
        List<AdItemModel> cards = new ArrayList<>();
        RealTimeWeatherBean realTime = RealTimeWeatherHelper.getRealTimeWeather(mApplication, areaCode, cityName);
        // Without real-time data the caller gets an empty list, not a partial set of cards.
        if (realTime == null) {
            return cards;
        }
        HomeItemBean home = new HomeItemBean();
        home.realTime = realTime;
        home.areaCode = areaCode;
        home.cityName = cityName;
        // Set to an empty list so the real-time card gets a non-null warning list; no alerts are
        // loaded here.
        home.warnList = new ArrayList<>();
        DaysThreeItemBean threeDays = new DaysThreeItemBean();
        Days16ItemBean days16 = new Days16ItemBean();
        days16.areaCode = areaCode;
        days16.cityName = cityName;
        // threeDays and days16 are filled only inside these callbacks. They are added to the list
        // after this call whatever the callbacks did, so both cards appear even when they were
        // left unfilled.
        EntityConverter.parseDay16List(mApplication, WeatherCacheUtils.getDays16Json(areaCode), new Days16Callback() {
            @Override
            public void onDay16Data(ArrayList<D45WeatherX> weatherData, Days16Bean daysBean) {
                days16.day16List = weatherData;
                // The rain summary and the temperature range come from the parsed Days16Bean, not
                // from the day list.
                days16.rainInfo = daysBean.getRainInfo();
                days16.tempMax = daysBean.getTempMax();
                days16.tempMin = daysBean.getTempMin();
            }

            @Override
            public void onDay2Data(ArrayList<D45WeatherX> threeData, Days16Bean daysBean) {
                threeDays.setThreeDays(threeData);
            }
        }, true);
        cards.add(home);
        cards.add(threeDays);
        cards.add(days16);
        return cards;
    }
}
