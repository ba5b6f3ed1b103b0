/*
 * Defines the view and model sides of the add-city search screen. The model returns the search
 * response for a key with its data as a String, and the view receives a city list together with a
 * button label.
 */
package com.component.editcity.mvp.contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.entitys.SearchCityResponseEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public class AddCityContract {
    /**
     * 添加城市的契约类
     */
    public interface View extends IView {

        Activity getActivity();

        /**
         * 设置搜索城市的结果
         */
        void setSearchCityDatas(String buttonText, List<SearchCityResponseEntity> data);
    }

    public interface Model extends IModel {

        Observable<BaseResponse<String>> requestSearchCity(@NonNull String cityKey);

    }
}
