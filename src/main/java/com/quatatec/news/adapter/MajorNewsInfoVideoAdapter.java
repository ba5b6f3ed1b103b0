/*
 * Video stream that keeps the parent's play rows and changes only the ad row to
 * MajorNewsInfoVideoAdHolder on the hot ad layout. bindAd is overridden together with
 * createAdHolder so that its cast matches the holder this class creates.
 */
package com.quatatec.news.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnenix.weather.R;
import com.quatatec.news.bean.InfoStreamAd;
import com.quatatec.news.holders.video.BaseNewsInfoVideoHolder;
import com.quatatec.news.holders.video.MajorNewsInfoVideoAdHolder;

/**
 * 中视频流：视频行同 NewsInfoVideoAdapter，广告行用中视频的广告行
 */
public class MajorNewsInfoVideoAdapter extends NewsInfoVideoAdapter {
    public MajorNewsInfoVideoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseNewsInfoVideoHolder createAdHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MajorNewsInfoVideoAdHolder(mActivity, inflater.inflate(R.layout.news_item_video_ad_hot, parent, false), this);
    }

    @Override
    protected void bindAd(BaseNewsInfoVideoHolder holder, InfoStreamAd ad, int position) {
        ((MajorNewsInfoVideoAdHolder) holder).setData(ad, position);
    }
}
