/*
 * Supplies the add-city search request over the network.
 */
package com.component.editcity.mvp.model;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.mvp.contract.AddCityContract;
import com.component.editcity.service.CityService;
import com.component.editcity.utils.RxHelper;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import io.reactivex.Observable;

import javax.inject.Inject;

import unnamed.Logger;

@dagger.Module
public class AddCityModel extends BaseModel implements AddCityContract.Model {
    public static final String TAG = "AddCityModel";

    @Inject
    public AddCityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> requestSearchCity(@NonNull String cityKey) {
        Logger.debug(TAG,"requestSearchCity()");
        // Each call builds CityService from the shared Retrofit instance of XNOkHttpWrapper and
        // passes the result through the RxHelper.rxSchedulerHelper transformer; the response data
        // arrives as a String.
        return XNOkHttpWrapper.getInstance()
                .getRetrofit()
                .create(CityService.class)
                .requestSearchCity(cityKey)
                .compose(RxHelper.rxSchedulerHelper());
    }


}
