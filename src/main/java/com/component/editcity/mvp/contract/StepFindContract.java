/*
 * Declares the StepFind contract: a view with no calls of its own, and a model that lists locally
 * followed cities and fetches an area's info by key.
 */
package com.component.editcity.mvp.contract;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

public interface StepFindContract {

    interface View extends IView {
    }

    interface Model extends IModel {

        List<AttentionCityEntity> getLocalHasAttentionedCitys();

        Observable<BaseResponse<String>> getAreaInfo(@NonNull String key);
    }
}
