/*
 * Defines the quick-add screen's contract. The model supplies the cities already followed in local
 * storage and the recommended areas from the network, while the view either shows the hot-city
 * list or reports an error.
 */
package com.component.editcity.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.entitys.CityModel;
import com.component.editcity.entitys.RecommendAreaResponseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 快速添加页的契约类
 */
public interface QuickAddContract {

    interface View extends IView {

        void showHotCityScene(List<CityModel> hotCitys);

        void onError();
    }

    interface Model extends IModel {

        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();

        Observable<BaseResponse<RecommendAreaResponseEntity>> getRecommendArea();
    }
}
