/*
 * Drives the home tab from its model. It loads the followed cities for the first page build or the
 * drawer, and turns a location fix into a stored located city through a server area code lookup.
 * It also deletes one or many cities and refreshes the default city's notification weather. Model
 * calls run on the io scheduler and report on the main thread. Results are dropped once mRootView
 * is null.
 */
package com.pelvivel.galnenix.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.quatatec.locationservice.bean.LocationCityInfo;
import com.quatatec.sgreendb.AttentionCityDao;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.CompressedStringUtils;
import unnamed.EntityConverter;
import unnamed.JsonUtils2;
import unnamed.LocationCity;
import unnamed.Logger;
import unnamed.SharedPrefs;
import unnamed.WeatherCacheUtils;
import unnamed.WeatherHomeContract;

/**
 * Presenter of the home tab: reads the followed cities, turns a location into the located city,
 * deletes cities and fetches the default city's real-time weather for the notification.
 */
@FragmentScope
public class WeatherHomePresenter extends BasePresenter<WeatherHomeContract.Model, WeatherHomeContract.View> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public AppManager mAppManager;

    @Inject
    public WeatherHomePresenter(WeatherHomeContract.Model model, WeatherHomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * First load: the pages are built from the followed cities, or the view is told there are none.
     */
    public void getAttentionCity() {
        loadAttentionCitys(list -> {
            if (list == null || list.isEmpty()) {
                // A null list and an empty one are both treated as having no followed city.
                mRootView.noAttentionCity();
            } else {
                mRootView.setAttentionCity(list);
            }
        });
    }

    /**
     * The followed cities again, for the drawer.
     */
    public void requestAttentionCityInfo() {
        loadAttentionCitys(list -> mRootView.refreshAttentionCitys(list));
    }

    /**
     * The followed cities in their order, for the drawer (the pages stay on the one shown, which
     * may be a push's city).
     */
    public void requestSortCacheAttentionCityDatas() {
        // Same query and same view callback as requestAttentionCityInfo; the drawer shows the
        // cities in the order the DAO returns them.
        loadAttentionCitys(list -> mRootView.refreshAttentionCitys(list));
    }

    private void loadAttentionCitys(CitysCallback callback) {
        // Without a model there is nothing to query.
        if (mModel == null) {
            return;
        }
        // addDispose ties the subscription to the presenter; a failed query is only printed, and
        // the callback never runs.
        addDispose(mModel.getAttentionCitys()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The view may be gone by the time the list reaches the main thread.
                    if (mRootView != null) {
                        callback.onCitys(list);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * Stores the position, then asks the server for its area codes and makes it the located city.
     */
    public void dealLocationSuccess(LocationCityInfo locationInfo) {
        if (locationInfo == null || mModel == null) {
            return;
        }
        // The time and coordinates are stored before the lookup, so they are kept even when it
        // fails; WeatherModel later sends these stored coordinates for the located city.
        SharedPrefs.getInstance().putLong("last_location_success_time", System.currentTimeMillis());
        WeatherCacheUtils.saveLatitude(locationInfo.getLatitude());
        WeatherCacheUtils.saveLongitude(locationInfo.getLongitude());
        WeatherCacheUtils.saveAddress(locationInfo.getAddress());
        // LocationCity keeps its own copy of the coordinates alongside WeatherCacheUtils.
        LocationCity.getInstance().saveLatitude(locationInfo.getLatitude());
        LocationCity.getInstance().saveLongitude(locationInfo.getLongitude());
        mModel.getAreaCode(locationInfo.getLongitude(), locationInfo.getLatitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        AreaCodeResponse areaCode = null;
                        if (response != null && response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                            // The data is a Base64 gzip string, decoded before being parsed into
                            // area codes; a failed response or empty data leaves areaCode null.
                            areaCode = EntityConverter.parseAreaCode(MainApp.getContext(), CompressedStringUtils.decodeBase64Gzip(response.getData()));
                        }
                        if (mRootView == null) {
                            return;
                        }
                        // No area code means the location counts as failed, even though the
                        // coordinates were saved above.
                        if (areaCode == null) {
                            mRootView.updateLocationFailure();
                        } else {
                            mRootView.updateLocationSuccess(savePositionCity(locationInfo, areaCode));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the injected RxErrorHandler before the
                        // view is told.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.updateLocationFailure();
                        }
                    }
                });
    }

    /**
     * The located city replaces the previous one in the followed cities; it becomes the default
     * city when there is none.
     */
    private AttentionCityEntity savePositionCity(LocationCityInfo locationInfo, AreaCodeResponse areaCode) {
        AttentionCityEntity positionCity = new AttentionCityEntity();
        positionCity.setAreaCode(areaCode.areaCode);
        positionCity.setParentAreaCode(areaCode.parentAreaCode);
        positionCity.setCityType(4);
        positionCity.setInsertFrom(0);
        positionCity.setIsPosition(1);
        positionCity.setDistrict(locationInfo.getDistrict());
        positionCity.setCity(locationInfo.getCity());
        // The city name is set to the district, the same field requestRealTimeData prefers for the
        // notification.
        positionCity.setCityName(locationInfo.getDistrict());
        // The detail address is the first non-empty of AOI name and POI name, otherwise the
        // street, which may itself be empty.
        if (!TextUtils.isEmpty(locationInfo.getAoiName())) {
            positionCity.setDetailAddress(locationInfo.getAoiName());
        } else if (!TextUtils.isEmpty(locationInfo.getPoiName())) {
            positionCity.setDetailAddress(locationInfo.getPoiName());
        } else {
            positionCity.setDetailAddress(locationInfo.getStreet());
        }
        // Runs inside onNext, so on the main thread, before the view receives the new city.
        AttentionCityDao.getInstance().insertOrReplacePositionCity(positionCity);
        Logger.info(TAG, "located city " + positionCity.getAreaCode() + " " + positionCity.getDistrict());
        return positionCity;
    }

    /**
     * The city's real-time weather, cached and handed to the status-bar notification.
     */
    public void requestRealTimeData(AttentionCityEntity cityEntity, String keys) {
        if (mModel == null || cityEntity == null) {
            return;
        }
        mModel.requestWeatherGroupData(cityEntity, keys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<WeatherBean> response) {
                        if (mRootView == null || response == null || !response.isSuccess() || response.getData() == null) {
                            return;
                        }
                        // Only the realTime part of the response is converted; a null result ends
                        // the request without telling the view.
                        RealTimeWeatherBean realTime = EntityConverter.toRealTimeWeatherBean(MainApp.getContext(), response.getData().realTime);
                        if (realTime == null) {
                            return;
                        }
                        realTime.areaCode = cityEntity.getAreaCode();
                        // The district is preferred for the shown name, with the city name used
                        // when the district is empty.
                        realTime.cityName = TextUtils.isEmpty(cityEntity.getDistrict()) ? cityEntity.getCityName() : cityEntity.getDistrict();
                        // The JSON is cached under the area code before the notification is
                        // refreshed.
                        WeatherCacheUtils.saveWeatherJson(realTime.areaCode, JsonUtils2.toJson(realTime));
                        mRootView.refreshDefaultCityNotification(realTime);
                    }
                });
    }

    public void deleteAttentionCity(AttentionCityEntity attentionCityEntity) {
        if (mModel == null || attentionCityEntity == null) {
            return;
        }
        addDispose(mModel.deleteAttentionCity(attentionCityEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> {
                    if (mRootView != null) {
                        // After the view is told, the followed cities are reloaded and reach it
                        // through refreshAttentionCitys.
                        mRootView.deleteAttentionCityComplete(attentionCityEntity);
                        requestAttentionCityInfo();
                    }
                }, Throwable::printStackTrace));
    }

    public void deleteAttentionCitys(Map<String, AttentionCityEntity> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        // Deletes run one by one on the calling thread through the DAO directly, not through the
        // model, and the view gets back the same map.
        for (AttentionCityEntity entity : map.values()) {
            AttentionCityDao.getInstance().deleteCity(entity);
        }
        if (mRootView != null) {
            mRootView.deleteAttentionCitysComplete(map);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are released along with the presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Lets the three city loaders share one query path and differ only in which view method
     * receives the list.
     */
    private interface CitysCallback {
        void onCitys(List<AttentionCityEntity> list);
    }
}
