/*
 * Video stream variant that swaps in the hot-page ad layout and holder and a different play
 * holder, leaving list handling, view types and lifecycle forwarding to NewsInfoVideoAdapter. The
 * parent picks createAdHolder or createVideoHolder by view type and bindAd or bindVideo by item
 * class, so each cast here matches the holder made by the paired factory.
 */
package com.quatatec.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.news.bean.InfoStreamAd;
import com.quatatec.news.holders.video.BaseNewsInfoVideoHolder;
import com.quatatec.news.holders.video.HotNewsInfoVideoAdHolder;
import com.quatatec.news.holders.video.HotNewsInfoVideoPlayHolder;

/**
 * 热点天气页的视频流
 */
public class HotNewsInfoVideoAdapter extends NewsInfoVideoAdapter {
    public HotNewsInfoVideoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseNewsInfoVideoHolder createAdHolder(LayoutInflater inflater, ViewGroup parent) {
        return new HotNewsInfoVideoAdHolder(mActivity, inflater.inflate(R.layout.news_item_video_ad_hot, parent, false), this);
    }

    @Override
    protected BaseNewsInfoVideoHolder createVideoHolder(LayoutInflater inflater, ViewGroup parent) {
        // Uses the same play layout as the parent; only the holder class differs.
        return new HotNewsInfoVideoPlayHolder(mActivity, inflater.inflate(R.layout.news_item_video_play, parent, false));
    }

    @Override
    protected void bindAd(BaseNewsInfoVideoHolder holder, InfoStreamAd ad, int position) {
        ((HotNewsInfoVideoAdHolder) holder).setData(ad, position);
    }

    @Override
    protected void bindVideo(BaseNewsInfoVideoHolder holder, WeatherVideoBean video, int position) {
        ((HotNewsInfoVideoPlayHolder) holder).bindData(video, position);
    }
}
