package com.weather.module_days.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.weather.module_days.mvp.entity.D45AllWeather;

import io.reactivex.Observable;

/**
 * The 45-day page: its view shows the 45 days with their rain and temperature trends, its model
 * asks the weather data request for them.
 */
public interface MainContract {

    interface View extends IView {
        /** null when the request failed or the server refused it. */
        void setWeatherData(D45AllWeather weather);
    }

    interface Model extends IModel {
        /**
         * @param keys     the data items asked for: d45_weather, d45_rain_trend, d45_temp_trend
         * @param areaCode the city's area code
         */
        Observable<BaseResponse<D45AllWeather>> requestWeatherData(String keys, String areaCode);
    }
}
