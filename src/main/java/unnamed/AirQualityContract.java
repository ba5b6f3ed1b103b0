package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityRealTimeBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The air-quality page of the current city.
 */
public interface AirQualityContract {

    interface View extends IView {
        Activity getActivity();

        /**
         * The cards of the page; null when the data could not be had.
         */
        void showAirQuality(List<AdItemModel> items);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AirQualityRealTimeBean>> requestAirQuality(String areaCode);
    }
}
