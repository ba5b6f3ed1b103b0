/*
 * Turns an area code into the air-quality page's list of cards. It asks the model for the city's
 * data on an IO thread, receives the result on the main thread tied to the view's lifecycle, and
 * hands the view either a two-card list or null. Null is the only "nothing to show" signal. It is
 * sent for an empty code, a missing model, an unsuccessful or empty response, and any error.
 * Otherwise assembleItems puts the response bean first as the readings card, then adds a station
 * card built from it.
 */
package com.pelvivel.galnenix.weather.modules.airquality.mvp.presenter;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityPositionBean;
import com.pelvivel.galnenix.weather.modules.bean.AirQualityRealTimeBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import unnamed.AdItemModel;
import unnamed.AirQualityContract;

/**
 * Loads the air quality of a city and lays it out as the page's cards: the readings, then the
 * monitoring stations.
 */
@FragmentScope
public class AirQualityPresenter extends BasePresenter<AirQualityContract.Model, AirQualityContract.View> {
    /**
     * Injected after construction and handed to each subscriber, so errors pass through the shared
     * handler before onError shows the empty state; onDestroy clears it.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public AirQualityPresenter(AirQualityContract.Model model, AirQualityContract.View rootView) {
        super(model, rootView);
    }

    public void requestAirQuality(String areaCode) {
        // An empty code or absent model ends the request at once with null, so the view shows its
        // empty state instead of waiting.
        if (TextUtils.isEmpty(areaCode) || mModel == null) {
            mRootView.showAirQuality(null);
            return;
        }
        mModel.requestAirQuality(areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AirQualityRealTimeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AirQualityRealTimeBean> response) {
                        // The view may have been detached by the time the answer arrives.
                        if (mRootView == null) {
                            return;
                        }
                        // An unsuccessful response is treated the same as a missing one.
                        AirQualityRealTimeBean data = response == null || !response.isSuccess() ? null : response.getData();
                        // assembleItems reads the AQI from realtimeBean, so data without readings
                        // is shown as empty rather than built into cards.
                        mRootView.showAirQuality(data == null || data.realtimeBean == null ? null : assembleItems(data));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the error to the injected handler first; the view then
                        // falls back to its empty state.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showAirQuality(null);
                        }
                    }
                });
    }

    private List<AdItemModel> assembleItems(AirQualityRealTimeBean data) {
        List<AdItemModel> items = new ArrayList<>();
        // The response bean is itself a card (view type 1) and comes first, above the stations.
        items.add(data);
        AirQualityPositionBean position = new AirQualityPositionBean();
        position.mAqiPositionBeanList = data.stations;
        // The flag is derived from the AQI: 57 gives true, while 0 or a negative reading gives
        // false.
        position.mHaveQualityValue = data.realtimeBean.getAirAqi() > 0;
        position.isSameArea = true;
        position.aqiCityLatitude = data.latitude;
        position.aqiCityLongitude = data.longitude;
        items.add(position);
        return items;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the presenter no longer holds the handler after destruction.
        this.mErrorHandler = null;
    }
}
