package com.weather.angling.slte.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.weather.angling.slte.bean.AnglingSiteBean;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The angling-site page: its view shows the fishing sites, its model asks the weather data
 * request for them.
 */
public interface AnglingSiteContract {

    interface View extends IView {
        /** null when the request failed. */
        void setAnglingSiteData(AnglingSiteBean anglingSiteBean);
    }

    interface Model extends IModel {
        /**
         * @param keys   the data items asked for, "fish_farm"
         * @param params areaCode, lon and lat of the selected city
         */
        Observable<BaseResponse<AnglingSiteBean>> requestAnglingSiteData(String keys, Map<String, String> params);
    }
}
