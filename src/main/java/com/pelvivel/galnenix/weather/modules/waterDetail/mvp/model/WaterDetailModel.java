/*
 * Builds the weather requests behind the water detail screen, each a call to the same grouped
 * weather endpoint with a different data-type tag. The radar-image and minute-rain requests send
 * the current city id from the CityHelper singleton, while the generic request sends an empty city
 * id and lets the caller pick the tag. Nothing here subscribes; the presenter sets threads and
 * handles results.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import unnamed.CityHelper;
import unnamed.WaterDetailContract;
import unnamed.WeatherService;

@ActivityScope
public class WaterDetailModel extends BaseModel implements WaterDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WaterDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<WeatherBean>> requestMinutelyShowerImages(String latitude, String longitude) {
        // Asks for the "minutes_img" group; the 1 is passed the same way in all three calls here.
        return mRepositoryManager
                .obtainRetrofitService(WeatherService.class)
                .requestWeatherGroupData(CityHelper.getInstance().getCityId(), latitude, longitude, 1, "minutes_img");
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWaterForM(String latitude, String longitude) {
        return mRepositoryManager
                .obtainRetrofitService(WeatherService.class)
                .requestWeatherGroupData(CityHelper.getInstance().getCityId(), latitude, longitude, 1, "minutes_rain");
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(String lati, String longi, String DataType) {
        // Wrapping the request in just and flattening it with an identity function gives the same
        // emissions as returning the request directly; the city id here is empty rather than
        // CityHelper's.
        return Observable.just(mRepositoryManager.obtainRetrofitService(WeatherService.class).requestWeatherGroupData("", lati, longi, 1, DataType))
                .flatMap(new Function<Observable<BaseResponse<WeatherBean>>, ObservableSource<BaseResponse<WeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<WeatherBean>> apply(final Observable<BaseResponse<WeatherBean>> theRequest) throws Exception {
                        return theRequest;
                    }
                });

    }
}
