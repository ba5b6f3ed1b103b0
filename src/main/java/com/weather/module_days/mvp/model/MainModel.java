/*
 * Turns the 45-day request into a Retrofit GET on the same weather data endpoint, sending the keys
 * and the area code as the keys and areaCode query parameters. The repository manager supplies the
 * service, and the presenter subscribes to the returned Observable.
 */
package com.weather.module_days.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.weather.module_days.mvp.contract.MainContract;
import com.weather.module_days.mvp.entity.D45AllWeather;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The 45 days and their trends come from the weather data request, asked for by their keys.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    public interface MainService {
        @Headers("Domain-Name: weather-mock")
        @GET("/weatherdataapi/base/v1")
        Observable<BaseResponse<D45AllWeather>> requestWeatherData(@Query("keys") String keys, @Query("areaCode") String areaCode);
    }

    /**
     * Dagger uses this constructor to create the model that MainModule hands out.
     */
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<D45AllWeather>> requestWeatherData(String keys, String areaCode) {
        // Only builds the request; it runs once the presenter subscribes.
        return mRepositoryManager.obtainRetrofitService(MainService.class).requestWeatherData(keys, areaCode);
    }
}
