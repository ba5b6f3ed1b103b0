/*
 * Pager whose video channel opens HotInFosVideoFragment once setIsWeatherHotNes has been called.
 * Every other channel, and the video channel before that call, goes through
 * NewsPagerAdapter.createFragment.
 */
package com.quatatec.news.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.bean.ChannelListBean;
import com.quatatec.news.bean.NewsJumpParamsBean;
import com.quatatec.news.mvp.ui.fragment.HotInFosVideoFragment;

/**
 * 热点天气页的频道：视频频道用热点视频流
 */
public class HotNewsPagerAdapter extends NewsPagerAdapter {
    private boolean mIsWeatherHotNews;

    public HotNewsPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * One-way switch that nothing here resets; pages created before the call keep the parent's
     * kind.
     */
    public void setIsWeatherHotNes() {
        mIsWeatherHotNews = true;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        ChannelListBean.ChannelsBean channel = mChannels.get(position);
        if (mIsWeatherHotNews && TextUtils.equals(channel.getChannelId(), NewsInfoHelper.USER_VIDEO_TAB_CODE)) {
            NewsJumpParamsBean params = createParams(channel);
            HotInFosVideoFragment fragment = HotInFosVideoFragment.newInstance(params);
            fragment.setOnNewsScrollListener(mOnNewsScrollListener);
            // Recorded in mFragments as the parent does, so getCurFragment finds this page by
            // position.
            mFragments.put(position, fragment);
            return fragment;
        }
        return super.createFragment(position);
    }
}
