/*
 * Runs the model's fishing-site request off the main thread and delivers the result to the view on
 * the main thread, tied to the view's lifecycle. Each response or error ends in one
 * setAnglingSiteData call: the data of a successful response, or null for a refused response or an
 * error. After onDestroy the error handler is gone and further requests are dropped.
 */
package com.weather.module_days.mvp.presenter;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.weather.angling.slte.bean.AnglingSiteBean;
import com.weather.angling.slte.mvp.contract.AnglingSiteContract;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the fishing sites of the selected city; the view gets them, or null when the request
 * fails or the server refuses it.
 */
@ActivityScope
public class AnglingSitePresenter extends BasePresenter<AnglingSiteContract.Model, AnglingSiteContract.View> {
    /**
     * Field-injected; also serves as the guard that tells whether the presenter is still alive.
     */
    @Inject
    public RxErrorHandler mErrorHandler;

    @Inject
    public AnglingSitePresenter(AnglingSiteContract.Model model, AnglingSiteContract.View rootView) {
        super(model, rootView);
    }

    public void getAnglingSiteData(String keys, Map<String, String> params) {
        // Returns without calling the view at all, so a call after onDestroy or before injection
        // leaves the view unchanged.
        if (mErrorHandler == null || mModel == null || mRootView == null) {
            return;
        }
        // The chain runs the request on an IO thread and delivers results on the main thread. The
        // subscription is bound to the view's lifecycle, so a result that arrives after the view
        // is gone is not delivered.
        mModel.requestAnglingSiteData(keys, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AnglingSiteBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AnglingSiteBean> response) {
                        if (mRootView != null) {
                            mRootView.setAnglingSiteData(response != null && response.isSuccess() ? response.getData() : null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler before the view
                        // is told to show the failure.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.setAnglingSiteData(null);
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
