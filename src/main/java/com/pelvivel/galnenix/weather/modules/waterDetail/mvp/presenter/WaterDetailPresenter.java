/*
 * Loads three kinds of data for the water detail screen (real-time weather, radar shower images
 * and minute-level rain), each by subscribing to a model Observable on the io scheduler and
 * delivering on the main thread. Each branch of the callbacks reports to the view once: data when
 * the response succeeds and carries it, and null otherwise, so the view can clear or fall back.
 * The real-time request also retries once and reports whether the network call itself failed; the
 * other two are disposed with the view's lifecycle.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.EntityConverter;
import unnamed.Logger;
import unnamed.WaterDetailContract;

@ActivityScope
public class WaterDetailPresenter extends BasePresenter<WaterDetailContract.Model,
        WaterDetailContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WaterDetailPresenter(WaterDetailContract.Model model, WaterDetailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求实时天气数据
     *
     * @param lati
     * @param longi
     */
    public void requestRealTimeData(String lati, String longi) {
        // Returns silently when the model is gone or either coordinate is empty, so in those cases
        // the view gets no callback at all.
        if (mModel == null) {
            return;
        }
        if (TextUtils.isEmpty(lati) || TextUtils.isEmpty(longi)) {
            return;
        }
        // Asks for the "realTime" group through the model's generic request, which sends an empty
        // city id. RetryWithDelay(1, 1) resubscribes once after a one-second wait before an error
        // reaches onError, and this chain is not bound to the view lifecycle.
        mModel.requestWeatherGroupData(lati, longi, "realTime")
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        Log.e("dkk", "请求天气数据接口失败...");
                        if (mRootView != null) {
                            mRootView.initRealTimeData(null, false);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<WeatherBean> homeBeanBaseResponse) {
                        // There are three outcomes: a parsed bean with true, null with true when
                        // parsing throws, and null with true when the response is missing or not
                        // successful.
                        if (homeBeanBaseResponse != null && homeBeanBaseResponse.isSuccess()) {
                            try {
                                WeatherBean t = homeBeanBaseResponse.getData();
                                // doRealTimeData may itself return null when the view is gone or
                                // the payload has no realTime section; the view then receives null
                                // with true.
                                RealTimeWeatherBean realTimeBean = doRealTimeData(t);
                                if (mRootView != null) {
                                    mRootView.initRealTimeData(realTimeBean, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (mRootView != null) {
                                    mRootView.initRealTimeData(null, true);
                                }
                            }
                        } else {
                            Logger.d("dkk", "服务端返回状态码异常");
                            if (mRootView != null) {
                                mRootView.initRealTimeData(null, true);
                            }
                        }
                    }
                });
    }


    /**
     * 解析实时天气数据
     */
    private RealTimeWeatherBean doRealTimeData(WeatherBean t) {
        // The view is needed because the converter takes its Activity, so without a view nothing
        // is converted.
        if (mRootView == null) {
            return null;
        }
        RealTimeWeatherBean realTimeBean = null;
        // A WeatherBean that lacks realTime yields null rather than an exception; a null t throws
        // NullPointerException here, which the caller's catch turns into a null result.
        if (t.realTime != null) {
            realTimeBean = EntityConverter.toRealTimeWeatherBean(mRootView.getActivity(), t.realTime);
        }
        return realTimeBean;
    }

    /**
     * 请求雷达降雨图数据
     */
    public void requestMinutelyShowerImages(final String latitude, final String longitude) {
        // Requests the radar image group; unlike the real-time request there is no retry and no
        // empty-coordinate check, and the subscription is disposed with the view.
        mModel.requestMinutelyShowerImages(latitude, longitude).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Calls super first so the injected RxErrorHandler still processes the
                        // error, then clears the images on the view.
                        super.onError(e);
                        Logger.d("xzb", "雷达降雨图接口异常" + ":" + e.getMessage());
                        if (mRootView != null) {
                            mRootView.setMinutelyShowerImagesData(null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<WeatherBean> stringBaseResponse) {
                        // A successful response with data passes on getMinutesImagesInfo, which
                        // may itself be null; every other path, including a parsing exception,
                        // passes null.
                        if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                            try {
                                WeatherBean weatherBean = stringBaseResponse.getData();
                                if (weatherBean != null) {
                                    if (mRootView != null) {
                                        mRootView.setMinutelyShowerImagesData(weatherBean.getMinutesImagesInfo());
                                    }
                                } else {
                                    mRootView.setMinutelyShowerImagesData(null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Logger.d("dkk", "雷达降雨图接口解析异常");
                                if (mRootView != null) {
                                    mRootView.setMinutelyShowerImagesData(null);
                                }
                            }
                        } else {
                            Logger.d("dkk", "雷达降雨图接口请求失败");
                            if (mRootView != null) {
                                mRootView.setMinutelyShowerImagesData(null);
                            }
                        }
                    }
                });
    }

    /**
     * 请求分钟级降水数据
     */
    public void requestWaterForM(String latitude, String longitude) {
        // Requests the minute-rain group with the same threading and lifecycle binding as the
        // image request.
        mModel.requestWaterForM(latitude, longitude).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // Keeps the error handler's processing, then tells the view there is no
                        // rain data.
                        super.onError(e);
                        if (mRootView != null) {
                            mRootView.setMinWaterData(null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<WeatherBean> t) {
                        // The whole body is guarded, so any exception from reading the response or
                        // its rain info still ends with setMinWaterData(null).
                        try {
                            if (t.isSuccess()) {
                                WeatherBean weatherBean = t.getData();
                                if (weatherBean != null) {
                                    // getMinutesRainInfo's result goes to the view as it is, null
                                    // included.
                                    WaterEntity water = weatherBean.getMinutesRainInfo();
                                    if (mRootView != null) {
                                        mRootView.setMinWaterData(water);
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView.setMinWaterData(null);
                                    }
                                }

                            } else {
                                if (mRootView != null) {
                                    mRootView.setMinWaterData(null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mRootView != null) {
                                mRootView.setMinWaterData(null);
                            }
                        }
                    }
                });
    }
}
