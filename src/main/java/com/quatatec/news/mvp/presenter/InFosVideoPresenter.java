/*
 * Drives the video feed screen: it loads one inserted advertisement, fetches pages of the video
 * list and resolves a single video's playable address. Video pages arrive as a Base64 gzip string,
 * which is decoded and parsed into WeatherVideoBean items. The address reply is JSON whose data
 * field is AES-decrypted into an array, and the first object of that array holds the uri. Both
 * network calls run on an IO thread and report on the main thread. Their failure paths still reach
 * the view or callback, with null or an empty string.
 */
package com.quatatec.news.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.quatatec.news.bean.InfoStreamAd;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.news.listener.VideoUrlCallback;
import com.quatatec.news.mvp.contract.VideosContract;
import com.quatatec.news.service.NewsAdService;
import com.quatatec.news.util.AesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdResponseData;
import unnamed.AppContextHolder;
import unnamed.CompressedStringUtils;
import unnamed.LifecycleHooks;
import unnamed.Logger;

@FragmentScope
public class InFosVideoPresenter extends BasePresenter<VideosContract.Model, VideosContract.View> {
    /**
     * The injected fields are nulled in onDestroy; mErrorHandler is handed to each
     * ErrorHandleSubscriber, so requests must not start after that.
     */
    @Inject
    public RxErrorHandler mErrorHandler;
    @Inject
    public Application mApplication;
    @Inject
    public AppManager mAppManager;


    @Inject
    public InFosVideoPresenter(VideosContract.Model model, VideosContract.View rootView) {
        super(model, rootView);
    }

    /**
     * position is where the view should place the ad, adPosition is both the requested placement
     * id and the id stored on the resulting item, and statisticType is used only when the ad is
     * closed.
     */
    public void loadHotWeatherFirstAd(Activity activity,int position,String adPosition ,String statisticType) {

        AdRequest2 requestData = new AdRequest2()
                .setActivity(activity)//设置广告请求所需的Activity实例
                .setAdPosition(adPosition);//设置请求广告位id

        NewsAdService.getInstance().loadAd(requestData, new AdListener() {
            @Override
            public void onAdSuccess(AdResponseData adInfo) {
                // A null response is dropped: nothing is inserted and the view is not told.
                if(adInfo == null){
                    return;
                }
                View view = adInfo.getView(); //获取将要被添加到容器的广告view
                if(mRootView!=null){
                    // The item pairs the feed position with the ad's View so the view knows where
                    // to insert it.
                    InfoStreamAd infoStreamAd = new InfoStreamAd(position,view);
                    infoStreamAd.setId(adPosition);
                    mRootView.insertHotWeatherFirstAd(infoStreamAd);
                }
            }

            @Override
            public void onAdError(AdResponseData adInfo, int code, String msg) {
                Logger.d("adRequest", "DEMO>>>adError");
            }

            @Override
            public void onAdClicked(AdResponseData adInfo) {
                Logger.d("adRequest", "DEMO>>>adClicked");
            }

            @Override
            public void onAdExposed(AdResponseData adInfo)  {
                if(adInfo == null){
                    Logger.d("adRequest", "DEMO>>>adExposed， AdInfo is empty");
                }
            }

            @Override
            public void onAdClose(AdResponseData adInfo) {
                Logger.d("adRequest", "DEMO>>>adClose");

                if(adInfo == null){
                    return;
                }
                // On close the item is rebuilt with id "-1" and the statistic type instead of a
                // View, identifying the closed slot by its position.
                InfoStreamAd infoStreamAd = new InfoStreamAd(position,"-1",statisticType);
                if(mRootView!=null){
                    mRootView.closeAd(infoStreamAd);
                }
            }

            @Override
            public void onAdVideoComplete(AdResponseData adInfo) {
                LifecycleHooks.onDestroy(this,adInfo);
            }
            @Override
            public void onStart(AdResponseData adInfo) {
                LifecycleHooks.onStart(this,adInfo);
            }

            @Override
            public void onStop(AdResponseData adInfo) {
                LifecycleHooks.onStop(this,adInfo);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    public void requestVideoData(boolean isRefresh, int pageIndex) {
        mModel.requestVideoData(pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports null, the same value a non-success response
                        // gives, so the view cannot tell the two apart.
                        if (null!=mRootView){
                            mRootView.onLoadDataFinish(isRefresh,null);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> bodyResponseBody) {
                        try {
                            // videos stays null for a non-success response; a successful one
                            // always yields a non-null list, which is empty if decoding or parsing
                            // failed.
                            List<WeatherVideoBean> videos = null;
                            if (bodyResponseBody.isSuccess()) {
                                String videoStr = bodyResponseBody.getData();
                                try {
                                    // The data string is Base64 of gzip-compressed JSON; decoding
                                    // it gives an array of video objects, parsed with the app-wide
                                    // Gson instance.
                                    String json = CompressedStringUtils.decodeBase64Gzip(videoStr);
                                    Gson gson = ArmsUtils.obtainAppComponentFromContext(AppContextHolder.getContext()).gson();
                                    videos = gson.fromJson(json, new TypeToken<List<WeatherVideoBean>>() {
                                    }.getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (videos == null) {
                                    videos = new ArrayList<>();
                                }
                            }
                            if (null != mRootView) {
                                mRootView.onLoadDataFinish(isRefresh, videos);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (null != mRootView) {
                                mRootView.onLoadDataFinish(isRefresh, null);
                            }
                        }
                    }
                });
    }

    public void requestVideoUrl(String videoId, VideoUrlCallback callback) {
        mModel.getVideoUrl(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Callers receive "" for every failure, so an empty string means no
                        // address.
                        if (callback != null) {
                            callback.onResult(videoId, "");
                        }
                    }

                    @Override
                    public void onNext(ResponseBody o) {
                        try {
                            // string() reads the whole body in one go; the body cannot be read a
                            // second time.
                            String result = o.string();
                            JSONObject object = new JSONObject(result);
                            String videoUrl = "";
                            String retcode = object.optString("retcode");
                            // Only retcode "200" is decrypted; any other code, or a missing one
                            // (optString gives ""), leaves videoUrl empty, and the callback still
                            // runs with it.
                            if (retcode != null && retcode.equals("200")) {
                                String jsOnStr = object.optString("data");
                                AesUtils aesUtils = new AesUtils("YOUR_AES_KEY_PLACEHOLDER_32CHARS");
                                result = aesUtils.decrypt(jsOnStr);
                                // The decrypted text must be a JSON array; an empty array makes
                                // getJSONObject(0) throw, and the catch then reports "".
                                JSONArray array = new JSONArray(result);
                                object = array.getJSONObject(0);
                                // optString returns "" when the first object has no uri.
                                videoUrl = object.optString("uri");

                            }
                            if (callback != null) {
                                callback.onResult(videoId, videoUrl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResult(videoId, "");
                            }
                        }
                    }
                });
    }

}
