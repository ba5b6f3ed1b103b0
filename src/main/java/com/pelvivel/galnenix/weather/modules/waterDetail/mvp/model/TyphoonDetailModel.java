/*
 * Supplies typhoon data to the typhoon detail presenter by forwarding its one request unchanged to
 * the Retrofit service from the repository manager; the returned Observable does nothing until the
 * presenter subscribes.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import unnamed.NewsAndTyphoonApi;
import unnamed.TyphoonDetailContract;

@ActivityScope
public class TyphoonDetailModel extends BaseModel implements TyphoonDetailContract.Model {
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public TyphoonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the activity scope ends, so the model no longer holds
        // the Application or Gson.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<TyphoonEntity>> requestTyphoonInfo(String type, Map<String, String> map) {
        // The type string and parameter map pass straight through; the presenter supplies
        // "typhoon" as the type.
        return mRepositoryManager.obtainRetrofitService(NewsAndTyphoonApi.class).requestTyphoonInfo(type, map);
    }


}
