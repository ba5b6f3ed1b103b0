/*
 * Runs a city-name search through the model on an IO thread and delivers the outcome to the view
 * on the main thread. The response body is a string that is decoded by
 * CompressedStringUtils.decodeBase64Gzip and then parsed by Gson into a list of
 * SearchCityResponseEntity. The view's setSearchCityDatas receives the query name with either that
 * list or null when the request fails, the response is unsuccessful, the data is empty or parsing
 * throws. The injected fields are cleared in onDestroy, and onNext uses the cleared error handler
 * as a signal to stop delivering results.
 */
package com.component.editcity.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.editcity.entitys.SearchCityResponseEntity;
import com.component.editcity.mvp.contract.AddCityContract;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.CompressedStringUtils;
import unnamed.Logger;

public class AddCityPresenter extends BasePresenter<AddCityContract.Model, AddCityContract.View> {

    /**
     * Supplied by injection after construction; onDestroy sets it to null, and onNext checks for
     * that null to detect a destroyed presenter.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;

    @Inject
    public AddCityPresenter(AddCityContract.Model model, AddCityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * The cityName is passed back with every result so the view can tell which query a list or
     * failure belongs to.
     */
    public void requestSearchCity(@NonNull String cityName) {
        Logger.debug(TAG, TAG + "->requestSearchCity()");
        mModel.requestSearchCity(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Logger.debug(TAG, TAG + "->requestSearchCity()->onError():" + t.getMessage());

                        if (mRootView != null) {
                            // A null list is how the view is told the search failed; the null
                            // check covers a view that has already been detached.
                            mRootView.setSearchCityDatas(cityName, null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        Logger.debug(TAG, TAG + "->requestSearchCity()->onNext()");
                        // After onDestroy mErrorHandler is null, so this check drops results that
                        // arrive after the presenter is torn down, without touching the view.
                        if (mErrorHandler == null || mRootView == null) {
                            return;
                        }

                        try {
                            if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                                String data = stringBaseResponse.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    // Any exception from decoding or from Gson lands in the catch
                                    // below and falls through to the null delivery.
                                    data = CompressedStringUtils.decodeBase64Gzip(data);
                                    List<SearchCityResponseEntity> list = new Gson().fromJson(data, new TypeToken<List<SearchCityResponseEntity>>() {
                                    }.getType());
                                    if (mRootView != null) {
                                        mRootView.setSearchCityDatas(cityName, list);
                                    }
                                    // Returning here skips the null fallback below, so the view is
                                    // notified exactly once on success.
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            Logger.error(TAG, TAG + "->requestSearchCity():" + e.getMessage());
                            e.printStackTrace();
                        }

                        // Reached for an unsuccessful or null response, empty data, or an
                        // exception while decoding or parsing.
                        if (mRootView != null) {
                            mRootView.setSearchCityDatas(cityName, null);
                        }
                    }
                });
    }
}
