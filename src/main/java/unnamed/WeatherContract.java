/*
 * Declares what the presenter of one home city page may call on its fragment (View) and what it
 * may request from the network layer (Model). Model calls return RxJava Observables that wrap a
 * BaseResponse, so results and failures reach the subscriber asynchronously.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Contract of one city page of the home tab (WeatherFragment and WeatherPresenter).
 */
public interface WeatherContract {

    interface View extends IView {
        Activity getActivity();

        void onResponseData(List<AdItemModel> dataList, boolean isSuccess);

        void initRealTimeData(RealTimeWeatherBean realTimeBean);

        void showWeatherForecastBanner(List<WeatherVideoBean> videoBeans);

        void showMinutelyRain(WaterEntity waterEntity);

        void updateLocationSuccess(AttentionCityEntity cityEntity);

        void updateLocationFailure();
    }

    interface Model extends IModel {
        /**
         * The weather data named by keys (comma separated) for the city.
         */
        Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(AttentionCityEntity cityEntity, String keys);

        /**
         * pageIndex and pageSize page the video list; the payload type is String, not a parsed
         * bean.
         */
        Observable<BaseResponse<String>> requestVideoData(int pageIndex, int pageSize);

        Observable<BaseResponse<String>> uploadPositionCity(RequestBody body);

        /**
         * Takes longitude before latitude; swapping them would send the wrong position.
         */
        Observable<BaseResponse<String>> getAreaCode(String longitude, String latitude);

        /**
         * Uses the same longitude-then-latitude order as getAreaCode; isGps is passed as an int.
         */
        Observable<BaseResponse<WeatherBean>> requestMinutelyRain(String areaCode, String longitude, String latitude, int isGps);
    }
}
