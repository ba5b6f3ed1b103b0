/*
 * Fetches the multi-day forecast of an area through the repository manager's WeatherApi Retrofit
 * service. It is scoped to the fragment, and it holds an injected Gson and Application, which
 * onDestroy releases. The model keeps no data of its own: each call returns a fresh observable.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.galnenix.weather.main.bean.Weather45DayBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.WeatherDetailContract;
import unnamed.WeatherApi;

@FragmentScope
public class WeatherDetailModel extends BaseModel implements WeatherDetailContract.WeatherDetailModel {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base class's own teardown, so the model does not keep the application
        // alive past the fragment.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The 45-day forecast of the area; the page shows its first days.
     */
    @Override
    public Observable<BaseResponse<Weather45DayBean>> getWeather15DayList(String areaCode) {
        // The request behind the observable is sent only on subscription, and once per subscriber,
        // so the caller decides the threads and how often it runs.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).requestWeather45DayData(areaCode);
    }
}
