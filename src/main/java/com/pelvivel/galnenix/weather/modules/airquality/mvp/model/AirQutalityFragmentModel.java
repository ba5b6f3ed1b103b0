/*
 * Supplies air-quality data to a fragment under the MVP structure. requestAirQuality gets the
 * WeatherApi Retrofit service from the repository manager and returns its Observable for the area
 * code unsubscribed. Subscription and threading are left to the caller.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityRealTimeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.AirQualityContract;
import unnamed.WeatherApi;

@FragmentScope
public class AirQutalityFragmentModel extends BaseModel implements AirQualityContract.Model {

    @Inject
    public AirQutalityFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AirQualityRealTimeBean>> requestAirQuality(String areaCode) {
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).requestAirQuality(areaCode);
    }
}
