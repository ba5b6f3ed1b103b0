/*
 * Defines the minute-rain screen's two sides. The Model makes three requests for a latitude and
 * longitude, each returning an Observable of a BaseResponse wrapping WeatherBean. View2 receives
 * the parsed radar images, minute precipitation and real-time weather that the presenter hands it.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;

import io.reactivex.Observable;

/**
 * The minute-rain screen: radar frames, two-hour precipitation and live weather of a point.
 */
public interface WaterDetailContract {

    interface View2 extends IView {
        Activity getActivity();

        void setMinWaterData(WaterEntity water);

        void setMinutelyShowerImagesData(MinutelyShowerImages data);

        /**
         * isCache tells the view whether the data came from cache rather than from a fresh
         * response.
         */
        void initRealTimeData(RealTimeWeatherBean realtimeWeatherBean, boolean isCache);
    }

    interface Model extends IModel {
        /**
         * Coordinates are passed as strings, exactly as they are sent with the request.
         */
        Observable<BaseResponse<WeatherBean>> requestMinutelyShowerImages(String latitude, String longitude);

        Observable<BaseResponse<WeatherBean>> requestWaterForM(String latitude, String longitude);

        /**
         * dataType selects which group of weather data is requested for the point.
         */
        Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(String lati, String longi, String dataType);
    }
}
