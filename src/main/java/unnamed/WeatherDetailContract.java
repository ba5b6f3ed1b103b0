/*
 * Splits the every-day page into a base interface for the presenter and a View that adds the
 * two-day list, so the presenter needs only the base type. The model returns the day list as an
 * Observable of BaseResponse.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.main.bean.Weather45DayBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The every-day weather page: WeatherDetailPresenter works on a WeatherDetailModule (the page),
 * Weather15DetailFragment is its View.
 */
public interface WeatherDetailContract {

    interface WeatherDetailModule extends IView {
        Activity getActivity();

        void setRealTimeWeatherBean(RealTimeWeatherBean realTimeWeatherBean);

        RealTimeWeatherBean getRealTimeWeatherBean();

        String getPublishTime();

        String getAreaCode();

        void initWeather16DayList(List<D45WeatherX> list, boolean shouldRequestData);

        void showStatusView(List<D45WeatherX> list);

        void refreshFinish(boolean success);

        void setBottomMargin(boolean preVisible);
    }

    /**
     * Extends the base interface, so a View can be bound wherever a WeatherDetailModule is
     * required, as WeatherDetailComponent's builder does.
     */
    interface View extends WeatherDetailModule {
        void initWeather2DayList(List<D45WeatherX> list);
    }

    interface WeatherDetailModel extends IModel {
        Observable<BaseResponse<Weather45DayBean>> getWeather15DayList(String areaCode);
    }
}
