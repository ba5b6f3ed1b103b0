/*
 * Lets one day page ask for the 24-hour data of an area on a given date and receive the hourly
 * entries.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.main.bean.Day24HourResponse;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * One day of the every-day page (WeatherDetailsFragment).
 */
public interface WeatherDetailsContract {

    interface View extends IView {
        /**
         * The view takes the unwrapped hour list, not the response bean the model returns.
         */
        void show24HourData(List<Hours72Bean.HoursEntity> hours);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Day24HourResponse>> requestDay24HourData(String areaCode, String date);
    }
}
