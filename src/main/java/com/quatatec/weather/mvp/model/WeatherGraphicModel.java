/*
 * Network model for the weather graphic screen. It returns Retrofit-backed Rx streams that make a
 * call on each subscription. One method asks the weather group endpoint for the fixed minutes_rain
 * item; the other asks its own GraphicService for whatever keys the caller names. Both obtain
 * their Retrofit service through the repository manager inherited from BaseModel.
 */
package com.quatatec.weather.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.quatatec.weather.mvp.contract.WeatherGraphicContract;
import com.quatatec.weather.mvp.entity.GraphicEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.WeatherService;

/**
 * 气象图和分钟级降水都取自天气聚合接口，按 keys 区分数据项
 */
@ActivityScope
public class WeatherGraphicModel extends BaseModel implements WeatherGraphicContract.Model {

    /**
     * Retrofit sends the keys string and every map entry as query parameters of a single GET, and
     * the Domain-Name header travels with each request.
     */
    public interface GraphicService {
        @Headers("Domain-Name: weather-mock")
        @GET("/weatherdataapi/base/v1")
        Observable<BaseResponse<GraphicEntity>> requestGraphic(@Query("keys") String keys, @QueryMap Map<String, String> params);
    }

    public WeatherGraphicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * @param areaCode 区划编码，按坐标查询时为空
     * @param isGps    坐标是否来自定位
     */
    @Override
    public Observable<BaseResponse<WeatherBean>> requestWaterForM(String areaCode, String lon, String lat, int isGps) {
        // The area code, coordinates and GPS flag are passed through untouched; only the data item
        // is fixed.
        return mRepositoryManager.obtainRetrofitService(WeatherService.class)
                .requestWeatherGroupData(areaCode, lon, lat, isGps, "minutes_rain");
    }

    /**
     * @param keys   数据项，如 "weather_map,minutes_img"
     * @param params 当前城市的 areaCode、lon、lat
     */
    @Override
    public Observable<BaseResponse<GraphicEntity>> requestGraphicShowerImages(String keys, Map<String, String> params) {
        // Nothing here caches the result; each subscriber triggers its own request.
        return mRepositoryManager.obtainRetrofitService(GraphicService.class).requestGraphic(keys, params);
    }
}
