/*
 * Shows the forecast videos in a ViewPager2 banner inside a home card and turns its pages on a
 * timer. bindData hands the video list to HomeVideoBannerAdapter, or calls setHomeViewGone when
 * there is none. startBanner and stopBanner arm and cancel a main-thread Runnable that advances
 * one page every TURN_MILLIS and reposts itself. The mPlaying flag keeps repeated starts from
 * stacking timers. Video taps go to the FragmentCallback.
 */
package com.pelvivel.galnenix.weather.main.holder.item;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.banner.adapter.HomeVideoBannerAdapter;
import com.pelvivel.galnenix.weather.main.bean.item.WeatherVideoBannerItemBean;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.List;

import unnamed.FragmentCallback;

/**
 * Home card with the forecast videos: a paged banner that turns by itself while its page is
 * shown (startBanner/stopBanner). A tapped video opens in the news part (FragmentCallback).
 */
public class WeatherVideoBannerItemHolder extends CommItemHolder<WeatherVideoBannerItemBean> {
    /**
     * Delay before each page turn: 5000 ms, or 5 seconds.
     */
    public static final long TURN_MILLIS = 5000L;

    public final ViewPager2 mPager;
    public final HomeVideoBannerAdapter mAdapter;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mPlaying;

    /**
     * Wraps from the last page to the first: with 3 items, page 2 goes to (2 + 1) % 3 = 0. It
     * reposts itself even with one item or none, so the timer keeps running until stopBanner
     * removes it.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter.getItemCount();
            if (count > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % count);
            }
            mHandler.postDelayed(this, TURN_MILLIS);
        }
    };

    public WeatherVideoBannerItemHolder(@NonNull View itemView, Activity activity, Fragment fragment, FragmentCallback callback) {
        super(itemView, fragment);
        mPager = itemView.findViewById(R.id.home_video_pager);
        mAdapter = new HomeVideoBannerAdapter(activity, new HomeVideoBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(WeatherVideoBean video) {
                if (callback != null) {
                    callback.onVideoClick(video, false);
                }
            }

            @Override
            public void onAdClose() {
                // Also heard inside the ad slide's bind (an ad refused at once), when the list may not change.
                mHandler.post(mAdapter::removeAd);
            }
        });
        mPager.setAdapter(mAdapter);
    }

    @Override
    public void bindData(WeatherVideoBannerItemBean bean, List<Object> payloads) {
        // A null bean is treated like an empty list.
        List<WeatherVideoBean> videos = bean == null ? null : bean.weatherVideoLists;
        if (videos == null || videos.isEmpty()) {
            setHomeViewGone(itemView);
            return;
        }
        setHomeNormalBottomMargin(itemView);
        mAdapter.setVideos(videos);
    }

    /**
     * Arms the timer only when it is not already playing; the first turn comes TURN_MILLIS after
     * the call, not at once.
     */
    public void startBanner() {
        if (!mPlaying) {
            mPlaying = true;
            mHandler.postDelayed(mTurn, TURN_MILLIS);
        }
    }

    /**
     * Can be called when nothing is playing; removing a callback that is not queued does nothing.
     */
    public void stopBanner() {
        mPlaying = false;
        mHandler.removeCallbacks(mTurn);
    }
}
