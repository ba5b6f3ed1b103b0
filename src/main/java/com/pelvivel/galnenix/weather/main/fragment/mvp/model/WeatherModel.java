/*
 * Builds the Observables one home city page needs: the weather group data, a page of forecast
 * videos, the located city upload, the area code of a position and the minute-level rain. Each
 * call obtains its Retrofit service from the repository manager at call time, and nothing is sent
 * until the caller subscribes.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.quatatec.news.services.WeatherVideoService;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import unnamed.WeatherApi;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherContract;
import unnamed.WeatherService;

/**
 * Requests of one home city page. The located city sends the last located coordinates with
 * isGps 1; other cities send only their area code.
 */
@FragmentScope
public class WeatherModel extends BaseModel implements WeatherContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(AttentionCityEntity cityEntity, String keys) {
        // The parameters match WeatherHomeModel's request, so the home tab and a city page ask for
        // a city in the same way.
        boolean isGps = cityEntity.isPositionCity();
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .requestWeatherGroupData(cityEntity.getAreaCode(), isGps ? WeatherCacheUtils.getLongitude() : "",
                        isGps ? WeatherCacheUtils.getLatitude() : "", isGps ? 1 : 0, keys);
    }

    @Override
    public Observable<BaseResponse<String>> requestVideoData(int pageIndex, int pageSize) {
        // The page of videos comes back as a String for the caller to parse.
        return mRepositoryManager.obtainRetrofitService(WeatherVideoService.class).requestVideoData(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody body) {
        // The body is built by the caller and posted unchanged.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).uploadPositionCity(body);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String longitude, String latitude) {
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getAreaCode(longitude, latitude);
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestMinutelyRain(String areaCode, String longitude, String latitude, int isGps) {
        // Reuses the weather group endpoint with the single key minutes_rain, but here the caller
        // supplies the area code, coordinates and isGps instead of a city entity.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .requestWeatherGroupData(areaCode, longitude, latitude, isGps, "minutes_rain");
    }
}
