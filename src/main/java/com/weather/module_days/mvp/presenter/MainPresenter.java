/*
 * Fetches the 45 days for an area code with the fixed three keys on an IO thread, and hands the
 * result to the view on the main thread while the view's lifecycle lasts. Each response or error
 * produces one setWeatherData call: the data if the response reports success, otherwise null.
 * onDestroy clears the error handler, after which requestWeatherData does nothing.
 */
package com.weather.module_days.mvp.presenter;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.weather.module_days.mvp.contract.MainContract;
import com.weather.module_days.mvp.entity.D45AllWeather;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the 45 days of a city with their rain and temperature trends; the view gets them, or null
 * when the request fails or the server refuses it.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Comma-separated keys sent as the keys query parameter, so one request asks for all three
     * data items at once.
     */
    public static final String KEYS = "d45_weather,d45_rain_trend,d45_temp_trend";

    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    public void requestWeatherData(String areaCode) {
        // A null handler means the presenter was destroyed or not yet injected; the view then gets
        // no callback, not even null.
        if (mErrorHandler == null || mModel == null || mRootView == null) {
            return;
        }
        mModel.requestWeatherData(KEYS, areaCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<D45AllWeather>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<D45AllWeather> response) {
                        if (mRootView != null) {
                            // A response that reaches onNext but reports failure is treated like
                            // an error, and the view gets null.
                            mRootView.setWeatherData(response != null && response.isSuccess() ? response.getData() : null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler sees the throwable first; then the view is moved to
                        // its failed state.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.setWeatherData(null);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
