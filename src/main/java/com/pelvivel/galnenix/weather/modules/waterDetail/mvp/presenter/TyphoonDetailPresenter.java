/*
 * Drives the typhoon detail screen with two independent requests: one fetches a news list for a
 * flipping ticker and one fetches typhoon tracks. The news request builds its own Retrofit service
 * from the XNOkHttpWrapper singleton instead of going through the model, and it is not tied to the
 * view lifecycle. The typhoon request goes through the model, runs on the io scheduler, delivers
 * on the main thread and is disposed with the view. Both hand finished objects to the view through
 * the View2 contract.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.helper.RequestParamHelper;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.AskNewsBean;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonEntity;
import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.TyphoonSingle;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.quatatec.netlibrary.XNOkHttpWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ComposeUtils;
import unnamed.EntityConverter;
import unnamed.FlipperNews;
import unnamed.NewsAndTyphoonApi;
import unnamed.TyphoonConverter;
import unnamed.TyphoonDetailContract;

@ActivityScope
public class TyphoonDetailPresenter extends BasePresenter<TyphoonDetailContract.Model, TyphoonDetailContract.View2> {
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public AppManager mAppManager;
    @Inject
    public ImageLoader mImageLoader;
    @Inject
    public Application mApplication;

    @Inject
    public TyphoonDetailPresenter(TyphoonDetailContract.Model model, TyphoonDetailContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Releases the injected collaborators once the base presenter has been destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches ask-news items and turns them into a FlipperNews for the view; the subscription is
     * not bound to the view lifecycle, so onNext checks mRootView before using it.
     */
    public void requestFlipperNews(final int requestType, final int pageSize) {
        XNOkHttpWrapper.getInstance().getRetrofit().create(NewsAndTyphoonApi.class).getAskNews("", 1, requestType, pageSize).compose(ComposeUtils.applySchedulers())
                .subscribeWith(new ResourceSubscriber<BaseResponse<List<AskNewsBean>>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse<List<AskNewsBean>> data) {

                        Log.d("requestFlipperNews", "askNewsBeanList");
                        FlipperNews flipperNews = new FlipperNews();
                        final List<AskNewsBean> askNewsBeanList = data.getData();
                        final List<FlipperNews.FlipperNewsItem> flipperNewsItemList = new ArrayList<>();
                        // An absent or empty list returns before the view is called, so the ticker
                        // is left as it was rather than cleared.
                        if (askNewsBeanList == null || askNewsBeanList.isEmpty()) {
                            return;
                        }
                        // loopTime is set only when there is at least one item.
                        flipperNews.loopTime = 3;
                        for (AskNewsBean askNewsBean : askNewsBeanList) {

                            FlipperNews.FlipperNewsItem flipperNewsItem = new FlipperNews.FlipperNewsItem();
                            // Title and url are copied only when non-empty, so otherwise the item
                            // keeps its default values; the counters and id are always copied.
                            if (!TextUtils.isEmpty(askNewsBean.getTitle())) {
                                flipperNewsItem.title = askNewsBean.getTitle();
                            }
                            if (!TextUtils.isEmpty(askNewsBean.getUrl())) {
                                flipperNewsItem.url = askNewsBean.getUrl();
                            }
                            flipperNewsItem.channel = askNewsBean.getChannel();
                            flipperNewsItem.readNum = askNewsBean.getReadNum();
                            flipperNewsItem.shareNum = askNewsBean.getShareNum();
                            flipperNewsItem.zanNum = askNewsBean.getZanNum();
                            flipperNewsItem.id = askNewsBean.getId();
                            // Items keep the server order, one per bean, so two input beans give a
                            // two-item list.
                            flipperNewsItemList.add(flipperNewsItem);
                        }
                        flipperNews.list = flipperNewsItemList;
                        if (mRootView != null) {
                            mRootView.showFlipperNews(flipperNews);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestTyphoonInfos() {
        // Common request parameters come from the shared helper and are sent together with the
        // type "typhoon".
        Map<String, String> requestParam = RequestParamHelper.Companion.get().getRequestParam();
        mModel.requestTyphoonInfo("typhoon", requestParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<TyphoonEntity>>(mErrorHandler) {

            @Override
            public void onNext(BaseResponse<TyphoonEntity> data) {

                // Non-success responses are dropped without telling the view; transport errors go
                // to the injected RxErrorHandler through ErrorHandleSubscriber.
                if (data.isSuccess()) {
                    // There are two conversion passes: TyphoonConverter reshapes the raw typhoon
                    // field, then EntityConverter turns the result into the TyphoonSingle list the
                    // view consumes.
                    ArrayList<TyphoonSingle> newData = EntityConverter.toTyphoonSingleList(TyphoonConverter.convert(data.getData().typhoon));
                    mRootView.getTyphoonInfo(newData);
                }
            }

        });
    }
}
