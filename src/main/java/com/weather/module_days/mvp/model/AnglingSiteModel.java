/*
 * Turns a fishing-site request into a Retrofit GET on the weather data endpoint. The keys go into
 * the keys query parameter, and each entry of the params map becomes a query parameter of its own.
 * The repository manager supplies the Retrofit service for the interface.
 */
package com.weather.module_days.mvp.model;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.weather.angling.slte.bean.AnglingSiteBean;
import com.weather.angling.slte.mvp.contract.AnglingSiteContract;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The fishing sites come from the weather data request, asked for by their key.
 */
@ActivityScope
public class AnglingSiteModel extends BaseModel implements AnglingSiteContract.Model {

    /**
     * Retrofit interface whose Domain-Name header and path are the same for every call.
     */
    public interface AnglingSiteService {
        @Headers("Domain-Name: weather-mock")
        @GET("/weatherdataapi/base/v1")
        Observable<BaseResponse<AnglingSiteBean>> requestAnglingSite(@Query("keys") String keys, @QueryMap Map<String, String> params);
    }

    public AnglingSiteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AnglingSiteBean>> requestAnglingSiteData(String keys, Map<String, String> params) {
        // Nothing is sent here; the returned Observable runs the request when subscribed, which
        // the presenter does on an IO thread.
        return mRepositoryManager.obtainRetrofitService(AnglingSiteService.class).requestAnglingSite(keys, params);
    }
}
