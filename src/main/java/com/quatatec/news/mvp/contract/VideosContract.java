package com.quatatec.news.mvp.contract;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.news.bean.InfoStreamAd;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * Contracts for the video channel: the model fetches a page of video data and a video's address,
 * and the view receives pages plus requests to insert or close ads; InFosVideoFragment implements
 * the view.
 */
public interface VideosContract {

    interface View extends IView {
        /** 在 position 处插入广告 */
        void insertHotWeatherFirstAd(InfoStreamAd infoStreamAd);

        /** 关闭 position 处的广告 */
        void closeAd(InfoStreamAd infoStreamAd);

        /** 一页视频加载结束，失败时为 null */
        void onLoadDataFinish(boolean isRefresh, List<WeatherVideoBean> videos);
    }

    interface Model extends IModel {
        /**
         * Returns the raw response body, so the caller has to parse it.
         */
        Observable<ResponseBody> getVideoUrl(String id);

        Observable<BaseResponse<String>> requestVideoData(int pageIndex);
    }
}
