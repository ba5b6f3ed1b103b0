/*
 * Fetches one day's hourly weather for an area by date through the repository manager's Retrofit
 * service for WeatherApi. It is scoped to the fragment, and its only state is the injected
 * repository manager.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.galnenix.weather.main.bean.Day24HourResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.WeatherApi;
import unnamed.WeatherDetailsContract;

@FragmentScope
public class WeatherDetailsModel extends BaseModel implements WeatherDetailsContract.Model {

    @Inject
    public WeatherDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Day24HourResponse>> requestDay24HourData(String areaCode, String date) {
        // Returns the service's observable as is, without subscribing; the request is sent only
        // when the caller subscribes, and the caller chooses the threads.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).requestDay24HourData(areaCode, date);
    }
}
