/*
 * Serves the step-by-step area finder: it reads followed cities from the local database and
 * requests area information for a key over the network. Unlike in the quick-add model, the local
 * read is a plain synchronous call on the caller's thread.
 */
package com.component.editcity.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.mvp.contract.StepFindContract;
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

import java.util.List;

import javax.inject.Inject;

import unnamed.Logger;

@FragmentScope
public class StepFindModel extends BaseModel implements StepFindContract.Model {

    public static final String TAG = "StepFindModel";
    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;


    @Inject
    public StepFindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public List<AttentionCityEntity> getLocalHasAttentionedCitys() {
        // Returns whatever DBSubDelegateService gives, with no wrapping or copying here.
        return DBSubDelegateService.getInstance().queryAllAttentionCitys();
    }

    @Override
    public Observable<BaseResponse<String>> getAreaInfo(@NonNull String key) {
        Logger.debug(TAG,"getAreaInfo()");
        // The key goes unchanged to CityService.getAreaInfo, on a service built from the shared
        // Retrofit instance, with the RxHelper transformer applied.
        return XNOkHttpWrapper.getInstance()
                .getRetrofit()
                .create(CityService.class)
                .getAreaInfo(key)
                .compose(RxHelper.rxSchedulerHelper());
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected Gson and Application are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
