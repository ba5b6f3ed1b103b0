/*
 * Supplies the video screen's data layer. One call builds a signed JSON body and posts it to get a
 * video's playable address. The other fetches one page of the video list. Both build a
 * WeatherVideoService from XNOkHttpWrapper's shared Retrofit instance, not from the injected
 * repository manager, and return Observables for the presenter to subscribe to. The injected Gson
 * serializes the body, so getVideoUrl must not run after onDestroy has cleared it.
 */
package com.quatatec.news.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatec.netlibrary.XNOkHttpWrapper;
import com.quatatec.news.mvp.contract.VideosContract;
import com.quatatec.news.services.WeatherVideoService;
import com.quatatec.news.util.YiLanParams;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import unnamed.AppContextHolder;

@FragmentScope
public class VideosModel extends BaseModel implements VideosContract.Model {

    @Inject
    public Gson mGson;
    @Inject
    public Application mApplication;

    @Inject
    public VideosModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references when the fragment scope ends, so the model holds nothing
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> getVideoUrl(String id) {
        Map<String, Object> map = new HashMap<>();
        // This one millisecond reading goes into the body, into the signature and into the call's
        // second argument, so all three agree.
        long timestamp = System.currentTimeMillis();
        String params = YiLanParams.createParams(AppContextHolder.getContext(),id);
        map.put("access_key", "YOUR_YILAN_ACCESS_KEY");
        map.put("timestamp", timestamp);
        map.put("params", params);
        // The signature covers the exact params string placed in the body; building params a
        // second time would let the two differ.
        map.put("sign", YiLanParams.createSign(params, timestamp));
        String infoStr = mGson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                infoStr);
        return XNOkHttpWrapper.getInstance().getRetrofit().create(WeatherVideoService.class)
                .getVideoUrl(body, timestamp);
    }

    @Override
    public Observable<BaseResponse<String>> requestVideoData(int pageIndex) {
        // Page size is fixed at 10 items per request; pageIndex is passed through unchanged.
        return XNOkHttpWrapper.getInstance().getRetrofit().create(WeatherVideoService.class)
                .requestVideoData(pageIndex, 10);
    }
}
