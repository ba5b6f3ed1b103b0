/*
 * Requests a page of hot news through YiDianService on an IO thread and delivers the result to the
 * news view on the main thread. Items from a successful response are converted to InfoItemBean by
 * NewsInfoHelper. A non-success response or a stream error both give the view a null list and
 * cancel its loading state. The subscription is not stored, so each callback checks mRootView
 * because the view may be gone when a reply arrives.
 */
package com.quatatec.news.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.bean.HotInforItemBean;
import com.quatatec.news.bean.InfoItemBean;
import com.quatatec.news.mvp.contract.NewsContract;
import com.quatatec.news.services.YiDianService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import unnamed.Logger;

public class CommonNewsPresenter extends NewsPresenter {

    public CommonNewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取InForMation
     *
     * @param token
     * @param first
     * @param page
     * @param pcurgency
     * @param age
     * @param gender
     */
    @SuppressLint("CheckResult")
    public void requestHotInfoData(String token, @NonNull String first, int page, @NonNull int pcurgency, @NonNull int age, String gender) {
        Logger.d(TAG, TAG+"->requestHotInfoData()");

        // auto follows pcurgency: 1 gives auto 2, and any other value, 0 included, gives 1; it is
        // sent as the request's last argument.
        int auto = 1;
        if (pcurgency == 1) {
            auto = 2;
        }
        // subscribe takes a ResourceSubscriber, so getInformationData must return a Flowable
        // rather than an Observable.
        XNOkHttpWrapper.getInstance().getRetrofit().create(YiDianService.class)
                .getInformationData(token, first, page, pcurgency, age, gender, auto).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<HotInforItemBean>>>() {

                    @Override
                    public void onComplete() {
                        Logger.d(TAG, TAG+"->requestHotInfoData()->onComplete()");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is concatenated as text, so an exception without a message
                        // logs "null".
                        Logger.d(TAG, TAG+"->requestHotInfoData()->onError():"+e.getMessage());
                        if (null != mRootView) {
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<List<HotInforItemBean>> listBaseResponse) {
                        Logger.d(TAG, TAG+"->requestHotInfoData()->onNext()");
                        // A response that is not a success is reported to the view the same way
                        // as an error, since onComplete only logs.
                        if (listBaseResponse.isSuccess()) {
                            // On success the loading state is left to the view; cancelLoading is
                            // only called on the failure paths.
                            List<InfoItemBean> newsList = NewsInfoHelper.getInstance().getInfoListFromHot(listBaseResponse.getData());
                            if (null != mRootView) {
                                mRootView.getNewsList("", newsList);
                            }
                        } else if (null != mRootView) {
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }
                });
    }

}
