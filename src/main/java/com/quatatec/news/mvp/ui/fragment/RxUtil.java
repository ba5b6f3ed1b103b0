/*
 * Supplies one Flowable transformer that subscribes on the io scheduler and delivers results on
 * the Android main thread.
 */
package com.quatatec.news.mvp.ui.fragment;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {
    /**
     * 在 io 线程请求，主线程回调
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
