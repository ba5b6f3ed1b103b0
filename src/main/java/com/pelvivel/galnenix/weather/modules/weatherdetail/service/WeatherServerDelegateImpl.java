/*
 * Serves the weather module to other modules as a routed service. turnToDayInfoPage hands the date
 * to the every-day fragment through its static live data, and moves the page there through two
 * EventBus events. Live-weather JSON saved by saveRealTimeWeatherBean is kept per area in a
 * concurrent map. getCurrentWeatherInfo reads that map for CityHelper's selected area, falls back
 * to WeatherCacheUtils, and parses the result; getCurrentTemperature builds on it. Back presses go
 * to the last fragment registered through setFragmentInstance.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.service;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.helper.WeatherDataHelper;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.ui.activity.Weather15DetailFragment;
import com.quatatec.statistic.DayPageStatisticUtil;
import com.quatatec.weatherservice.data.RealTimeWeatherModel;
import com.quatatec.weatherservice.data.WeatherCityParamModel;
import com.quatatec.weatherservice.data.WeatherLocationCityModel;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

import org.simple.eventbus.EventBus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.CityHelper;
import unnamed.JsonUtils2;
import unnamed.LocationCity;
import unnamed.TabSwitchEvent;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherRefreshEvent;

/**
 * The weather module's service: the every-day tab (its fragment and the way to a date on it), the
 * live weather of the cities as the home page last saw it, and the selected and located city.
 */
@Route(path = "/weatherServer/weatherService")
public class WeatherServerDelegateImpl implements WeatherServerDelegate {
    /**
     * Tab index carried by TabSwitchEvent when switching to the every-day page.
     */
    public static final int EVERY_DAY_TAB = 1;

    /**
     * The live weather JSON (RealTimeWeatherBean) of each area, as saved by the home page.
     */
    public final Map<String, String> mRealTimeJson = new ConcurrentHashMap<>();
    /**
     * Replaced only by another Weather15DetailFragment; a fragment of another type leaves the
     * previous one in place.
     */
    public Weather15DetailFragment mFragment;

    @Override
    public void init(Context context) {
    }

    /**
     * Shows the every-day tab on the given date (its millisecond text) of the city.
     */
    @Override
    public void turnToDayInfoPage(Context context, String temperature, String areaCode, String cityName, String date, String sourcePage) {
        // The page source is set before the date and events go out, so anything that reacts to
        // them reads the new source. postValue delivers the date later on the main thread.
        WeatherDataHelper.get().setCurrentPageSource(sourcePage);
        Weather15DetailFragment.mutableLiveData.postValue(date);
        EventBus.getDefault().post(new WeatherRefreshEvent(temperature, date, cityName, areaCode));
        EventBus.getDefault().post(new TabSwitchEvent(EVERY_DAY_TAB));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<Fragment> provideEveryDayWeatherFragment(Context context) {
        // Casts through Class<?> because Class<Weather15DetailFragment> cannot be cast to
        // Class<Fragment> directly; Java generics are invariant.
        return (Class<Fragment>) (Class<?>) Weather15DetailFragment.class;
    }

    @Override
    public void saveRealTimeWeatherBean(String areaCode, String realTimeWeatherBean) {
        // An empty area or null JSON is ignored. An empty JSON string is stored, but
        // getCurrentWeatherInfo treats it as absent and reads the cache instead.
        if (!TextUtils.isEmpty(areaCode) && realTimeWeatherBean != null) {
            mRealTimeJson.put(areaCode, realTimeWeatherBean);
        }
    }

    @Override
    public void setFragmentInstance(Fragment fragment) {
        if (fragment instanceof Weather15DetailFragment) {
            mFragment = (Weather15DetailFragment) fragment;
        }
    }

    @Override
    public void onBackDownFromActivity() {
        if (mFragment != null) {
            mFragment.onBackDownFromActivity();
        }
    }

    @Override
    public void setCurrentPageId(String pageId) {
        // A static field, so the page id is shared across the whole process.
        DayPageStatisticUtil.currentPageId = pageId;
    }

    @Override
    public String getCurrentPageSource() {
        return WeatherDataHelper.get().getCurrentPageSource();
    }

    /**
     * The selected city, with the device's position only when it is the located city.
     */
    @Override
    public WeatherCityParamModel getCurrentSelectInfo() {
        // For a city that is not the located one, longitude and latitude are passed as empty
        // strings.
        CityHelper city = CityHelper.getInstance();
        boolean located = city.isLocationCity();
        return new WeatherCityParamModel(city.getAreaCode(), city.getCityName(),
                located ? WeatherCacheUtils.getLongitude() : "", located ? WeatherCacheUtils.getLatitude() : "");
    }

    @Override
    public WeatherLocationCityModel getCurrentCityInfo() {
        CityHelper city = CityHelper.getInstance();
        // The located city comes from CityHelper; any other selection returns the city saved in
        // LocationCity's prefs ("" when unset). The position always comes from the cache.
        if (city.isLocationCity()) {
            return new WeatherLocationCityModel(city.getAreaCode(), city.getCityName(),
                    WeatherCacheUtils.getLongitude(), WeatherCacheUtils.getLatitude());
        }
        return new WeatherLocationCityModel(LocationCity.prefs.getString("area_code", ""),
                LocationCity.prefs.getString("city", ""), WeatherCacheUtils.getLongitude(), WeatherCacheUtils.getLatitude());
    }

    /**
     * The live weather of the selected city: as saved in this run, else as cached.
     */
    @Override
    public RealTimeWeatherModel getCurrentWeatherInfo() {
        String areaCode = CityHelper.getInstance().getAreaCode();
        // With no selected area there is nothing to look up, so callers get null.
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        String json = mRealTimeJson.get(areaCode);
        if (TextUtils.isEmpty(json)) {
            json = WeatherCacheUtils.getWeatherJson(areaCode);
        }
        RealTimeWeatherBean bean;
        // Any exception while parsing counts as no data, so the method returns null instead of
        // throwing.
        try {
            bean = JsonUtils2.fromJson(json, RealTimeWeatherBean.class);
        } catch (Exception e) {
            bean = null;
        }
        if (bean == null) {
            return null;
        }
        // Without astro data, sunrise and sunset are passed as 0.
        return new RealTimeWeatherModel(bean.areaCode, bean.cityName, bean.publishTime, bean.skycon, bean.isNight,
                bean.temperature, bean.humidity, bean.pressure, bean.windDirection, bean.windSpeed, bean.aqi,
                bean.astro == null ? 0 : bean.astro.getRise(), bean.astro == null ? 0 : bean.astro.getSunset());
    }

    @Override
    public String getCurrentTemperature() {
        RealTimeWeatherModel weather = getCurrentWeatherInfo();
        // The temperature is rounded half up, so 23.5 becomes "24"; an empty string means no
        // weather is available.
        return weather == null ? "" : String.valueOf(Math.round(weather.getTemperature()));
    }
}
