/*
 * Gives the home tab presenter its data sources: followed cities are read from and deleted through
 * AttentionCityDao, and weather group and area code requests come from the repository's Retrofit
 * services. Each method only builds an Observable, and nothing runs until the caller subscribes on
 * its chosen scheduler.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import unnamed.WeatherApi;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherHomeContract;
import unnamed.WeatherService;

/**
 * Data of the home tab: the followed cities (AttentionCityDao) and the weather requests made for
 * them.
 */
@FragmentScope
public class WeatherHomeModel extends BaseModel implements WeatherHomeContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released along with the model.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<AttentionCityEntity>> getAttentionCitys() {
        // fromCallable defers the database query until subscription, so the presenter's io
        // scheduler does the read.
        return Observable.fromCallable(() -> AttentionCityDao.getInstance().queryAllAttentionCitys());
    }

    @Override
    public Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(AttentionCityEntity cityEntity, String keys) {
        // Only the located city sends the stored coordinates with isGps 1; other cities send empty
        // strings and 0 and are known by their area code alone.
        boolean isGps = cityEntity.isPositionCity();
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .requestWeatherGroupData(cityEntity.getAreaCode(), isGps ? WeatherCacheUtils.getLongitude() : "",
                        isGps ? WeatherCacheUtils.getLatitude() : "", isGps ? 1 : 0, keys);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String longitude, String latitude) {
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).getAreaCode(longitude, latitude);
    }

    @Override
    public Observable<Boolean> deleteAttentionCity(AttentionCityEntity attentionCityEntity) {
        // deleteCity's Boolean is passed on unchanged for the subscriber.
        return Observable.fromCallable(() -> AttentionCityDao.getInstance().deleteCity(attentionCityEntity));
    }
}
