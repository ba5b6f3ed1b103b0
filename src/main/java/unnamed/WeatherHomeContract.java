/*
 * Declares the home tab's contract. The view lists, refreshes and removes followed cities and
 * reports location results. The model loads followed cities, fetches weather groups and area
 * codes, and deletes cities, each as an RxJava Observable.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Contract of the home tab (HomeMainFragment and WeatherHomePresenter): the followed cities.
 */
public interface WeatherHomeContract {

    interface View extends IView {
        Activity getParentActivity();

        void setAttentionCity(List<AttentionCityEntity> attentionCityEntities);

        void noAttentionCity();

        void refreshAttentionCitys(List<AttentionCityEntity> attentionCityEntities);

        void refreshDefaultCityNotification(RealTimeWeatherBean realTimeWeatherBean);

        void updateDefCity();

        void updateLocationSuccess(AttentionCityEntity locationCity);

        void updateLocationFailure();

        void deleteAttentionCityComplete(AttentionCityEntity attentionCityEntity);

        void deleteAttentionCitysComplete(Map<String, AttentionCityEntity> map);
    }

    interface Model extends IModel {
        Observable<List<AttentionCityEntity>> getAttentionCitys();

        /**
         * Has the same signature as the city page's requestWeatherGroupData.
         */
        Observable<BaseResponse<WeatherBean>> requestWeatherGroupData(AttentionCityEntity cityEntity, String keys);

        /**
         * Longitude comes before latitude, matching WeatherContract.Model.getAreaCode.
         */
        Observable<BaseResponse<String>> getAreaCode(String longitude, String latitude);

        /**
         * Emits a Boolean result rather than a response wrapper, unlike the network calls.
         */
        Observable<Boolean> deleteAttentionCity(AttentionCityEntity attentionCityEntity);
    }
}
