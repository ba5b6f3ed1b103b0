/*
 * Fetches radar shower imagery and minute-level precipitation through the injected model and hands
 * the parsed results to the view. Each request subscribes on the io scheduler, delivers on the
 * Android main thread, and is bound to the view's lifecycle. The radar response carries two
 * Base64-gzipped JSON strings that are decoded and parsed in separate try blocks, so a bad field
 * does not block the other one. On every failure path the view receives null, which it must treat
 * as no data. onDestroy clears the injected fields, and both request methods check mErrorHandler
 * first, so calls made after destruction do nothing.
 */
package com.quatatec.weather.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.galnenix.weather.main.bean.WeatherBean;
import com.comm.common_res.helper.RequestParamHelper;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.weather.mvp.contract.WeatherGraphicContract;
import com.quatatec.weather.mvp.entity.GraphicEntity;
import com.quatatec.weather.mvp.entity.MapImageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.CompressedStringUtils;
import unnamed.Logger;

/**
 * One instance per activity scope; Dagger supplies the model and view through the constructor and
 * fills the public fields after construction.
 */
@ActivityScope
public class WeatherGraphicPresenter extends BasePresenter<WeatherGraphicContract.Model, WeatherGraphicContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber so request errors also pass through the shared
     * RxErrorHandler; while it is null both request methods return without requesting.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public WeatherGraphicPresenter(WeatherGraphicContract.Model model, WeatherGraphicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 判断当前设备是否处在可联网状态
     */
    public static boolean isNetWorkAvailable(Context context) {
        // Returns false when there is no active network, because getActiveNetworkInfo then gives
        // null; a network that exists but is not available also counts as offline.
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isAvailable());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references after the base cleanup makes the null guards in the request
        // methods turn any later call into a no-op.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求雷达降雨图数据
     */
    public void requestGraphicShowerImages() {
        // All three dependencies must be present; after onDestroy mErrorHandler is null and the
        // request is skipped without notifying the view.
        if (mErrorHandler != null && mRootView != null && mModel != null) {
            // Common request parameters come from the shared helper; the first argument names the
            // two fields that onNext reads back from the response.
            Map<String, String> map = RequestParamHelper.Companion.get().getRequestParam();
            mModel.requestGraphicShowerImages("weather_map,minutes_img", map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<GraphicEntity>>(mErrorHandler) {
                        @Override
                        public void onError(Throwable t) {
                            // Transport or server errors clear both displays, so the view does not
                            // keep showing earlier radar data.
                            Logger.debug("xzb", "雷达降雨图接口异常:" + t.getMessage());
                            if (mRootView != null) {
                                mRootView.setMinutelyShowerImagesData(null);
                                mRootView.setMapShowerImagesData(null);
                            }
                        }

                        @Override
                        public void onNext(@NonNull BaseResponse<GraphicEntity> data) {
                            // A null response, or one that is not successful, takes the else
                            // branch, which clears both outputs the same way onError does.
                            if (data != null && data.isSuccess()) {
                                String base64ZipData = null;
                                try {
                                    // If getData() is null, the NullPointerException is caught
                                    // below and only the minute images are set to null; the map
                                    // part then fails the same way.
                                    base64ZipData = data.getData().minutes_img;
                                    // The field holds Base64 text of gzip-compressed JSON; the
                                    // decoded JSON string is parsed into MinutelyShowerImages.
                                    String str = CompressedStringUtils.decodeBase64Gzip(base64ZipData);
                                    Gson gson = new Gson();
                                    MinutelyShowerImages minutelyShowerImages = gson.fromJson(str, MinutelyShowerImages.class);
                                    if (mRootView != null) {
                                        mRootView.setMinutelyShowerImagesData(minutelyShowerImages);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.debug("dkk", "雷达降雨图接口解析异常");
                                    if (mRootView != null) {
                                        mRootView.setMinutelyShowerImagesData(null);
                                    }
                                }
                                try {
                                    base64ZipData = data.getData().weather_map;
                                    String str = CompressedStringUtils.decodeBase64Gzip(base64ZipData);
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type, which a plain List.class would lose, so Gson builds
                                    // MapImageEntity objects instead of generic maps.
                                    List<MapImageEntity> results = new Gson().fromJson(str, new TypeToken<List<MapImageEntity>>() {
                                    }.getType());
                                    if (mRootView != null) {
                                        mRootView.setMapShowerImagesData(results);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Logger.debug("dkk", "雷达降雨图接口解析异常");
                                    if (mRootView != null) {
                                        mRootView.setMapShowerImagesData(null);
                                    }
                                }
                            } else {
                                Logger.debug("dkk", "雷达降雨图接口请求失败");
                                if (mRootView != null) {
                                    mRootView.setMinutelyShowerImagesData(null);
                                    mRootView.setMapShowerImagesData(null);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 请求分钟级降水数据
     */
    public void requestWaterForM(String lat, String lon, String unique, int type) {
        // Same dependency guard as the radar request, written as an early return.
        if (mErrorHandler == null || mRootView == null || mModel == null) {
            return;
        }
        // lat, lon, unique and type are passed to the model unchanged.
        mModel.requestWaterForM(lat, lon, unique, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        Logger.debug("xzb", "降水数据接口异常:" + t.getMessage());
                        if (mRootView != null) {
                            mRootView.setMinWaterData(null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<WeatherBean> weatherBeanBaseResponse) {
                        // Any exception while unpacking, including a null response object failing
                        // on isSuccess, is caught and reported to the view as null.
                        try {
                            if (weatherBeanBaseResponse.isSuccess()) {
                                WeatherBean weatherBean = weatherBeanBaseResponse.getData();
                                if (weatherBean != null) {
                                    // Only the minute rain section is handed to the view; the rest
                                    // of the WeatherBean is not used here.
                                    WaterEntity waterEntity = weatherBean.getMinutesRainInfo();
                                    if (mRootView != null) {
                                        mRootView.setMinWaterData(waterEntity);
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
