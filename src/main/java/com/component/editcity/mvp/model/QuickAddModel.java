/*
 * Feeds the quick-add screen from two sources: the locally followed cities read through
 * DBSubDelegateService, and the recommended areas fetched over the network with CityService. Both
 * come back as Observables. The injected Gson and Application references are released in
 * onDestroy.
 */
package com.component.editcity.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.entitys.RecommendAreaResponseEntity;
import com.component.editcity.mvp.contract.QuickAddContract;
import com.component.editcity.service.CityService;
import com.component.editcity.service.DBSubDelegateService;
import com.component.editcity.utils.RxHelper;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import javax.inject.Inject;

import unnamed.Logger;

@FragmentScope
public class QuickAddModel extends BaseModel implements QuickAddContract.Model {
    public static final String TAG = "QuickAddModel";
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public QuickAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        // The database query runs when someone subscribes, not when this method is called. At most
        // one list is emitted, and each new subscription repeats the query.
        return Observable.create(new ObservableOnSubscribe<List<AttentionCityEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AttentionCityEntity>> emitter) throws Exception {
                // A subscriber that has already disposed gets nothing, and the query is skipped.
                if (!emitter.isDisposed()) {
                    emitter.onNext(DBSubDelegateService.getInstance().queryAllAttentionCitys());
                }
            }
        });
    }

    @Override
    public Observable<BaseResponse<RecommendAreaResponseEntity>> getRecommendArea() {
        Logger.debug(TAG,"getRecommendArea()");
        // Builds the Retrofit service on each call and applies the RxHelper.rxSchedulerHelper
        // transformer, the same way the search request does.
        return XNOkHttpWrapper.getInstance()
                .getRetrofit()
                .create(CityService.class)
                .getRecommendArea()
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public void onDestroy() {
        // The BaseModel cleanup runs first, then the injected references are dropped so this model
        // no longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
