/*
 * Defines the MVP contract for a weather graphics screen. The view supplies its Activity and
 * receives shower-image, map-image and water data. The model returns Observables of BaseResponse
 * that wrap the fetched data.
 */
package com.quatatec.weather.mvp.contract;

import android.app.Activity;

import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatec.weather.mvp.entity.GraphicEntity;
import com.quatatec.weather.mvp.entity.MapImageEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface WeatherGraphicContract {

    interface View extends IView {

        //获取上下文和activity
        Activity getActivity();

        /**
         * Called with the minutely shower images, wrapped in one object.
         */
        void setMinutelyShowerImagesData(MinutelyShowerImages mapImages);
        /**
         * Called with the map images as a list.
         */
        void setMapShowerImagesData(List<MapImageEntity> mapImages);
        void setMinWaterData(WaterEntity waterEntity);

    }

    interface Model extends IModel {
        /**
         * Takes a start and end time, a city name and a day count.
         */
        Observable<BaseResponse<WeatherBean>> requestWaterForM(String startTime, String endTime,String cityName,int days );
        /**
         * Takes a request path plus a map of header names to values.
         */
        Observable<BaseResponse<GraphicEntity>> requestGraphicShowerImages(String path, Map<String,String> headers);

    }

}
