/*
 * Video list mixing WeatherVideoBean and InfoStreamAd rows in one Object list, where an item's
 * class decides both its view type and which bind method runs. Subclasses change rows through the
 * protected factory and bind hooks, keeping each bind cast paired with its factory. Each holder
 * created is remembered so the host can forward pause, resume, back and destroy to them; onDestroy
 * runs only once.
 */
package com.quatatec.news.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;
import com.quatatec.news.bean.InfoStreamAd;
import com.quatatec.news.holders.video.BaseNewsInfoVideoHolder;
import com.quatatec.news.holders.video.MajorNewsInfoVideoPlayHolder;
import com.quatatec.news.holders.video.NewsInfoVideoAdHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 视频流：视频行和广告行
 */
public class NewsInfoVideoAdapter extends RecyclerView.Adapter<BaseNewsInfoVideoHolder> {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AD = 2;

    protected final Activity mActivity;
    protected final List<Object> mList = new ArrayList<>();
    /**
     * Each holder created is kept here in creation order, including holders now off-screen or
     * recycled, until onDestroy clears the set.
     */
    protected final Set<BaseNewsInfoVideoHolder> mHolders = new LinkedHashSet<>();
    private boolean mDestroyed;

    public NewsInfoVideoAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * Also drops any ads inserted before.
     */
    public void setData(List<WeatherVideoBean> videos) {
        mList.clear();
        mList.addAll(videos);
        notifyDataSetChanged();
    }

    public void addData(List<WeatherVideoBean> videos) {
        int start = mList.size();
        mList.addAll(videos);
        notifyItemRangeInserted(start, videos.size());
    }

    /** 在广告的 position 处插入广告行 */
    public void insertAd(InfoStreamAd ad) {
        // The ad's position is clamped to 0..size: position 12 in a list of 8 goes to the end at
        // 8, and -3 goes to 0. Items after it shift down one, so positions of later ads count the
        // ads already inserted.
        int position = Math.max(0, Math.min(ad.getPosition(), mList.size()));
        mList.add(position, ad);
        notifyItemInserted(position);
    }

    /** 去掉 position 处的广告行 */
    public void removeAd(int position) {
        // Out-of-range positions and non-ad items are ignored, so a stale position that now points
        // at a video removes nothing.
        if (position >= 0 && position < mList.size() && mList.get(position) instanceof InfoStreamAd) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The index is in the mixed list, so ads before the video are counted; -1 means no match, and
     * a null id matches a video whose videoId is null.
     */
    public int indexOfVideo(String videoId) {
        for (int i = 0; i < mList.size(); i++) {
            Object item = mList.get(i);
            if (item instanceof WeatherVideoBean && TextUtils.equals(((WeatherVideoBean) item).videoId, videoId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position) instanceof InfoStreamAd ? TYPE_AD : TYPE_VIDEO;
    }

    @NonNull
    @Override
    public BaseNewsInfoVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseNewsInfoVideoHolder holder = viewType == TYPE_AD ? createAdHolder(inflater, parent) : createVideoHolder(inflater, parent);
        mHolders.add(holder);
        return holder;
    }

    protected BaseNewsInfoVideoHolder createAdHolder(LayoutInflater inflater, ViewGroup parent) {
        return new NewsInfoVideoAdHolder(mActivity, inflater.inflate(R.layout.news_item_video_ad, parent, false), this);
    }

    protected BaseNewsInfoVideoHolder createVideoHolder(LayoutInflater inflater, ViewGroup parent) {
        return new MajorNewsInfoVideoPlayHolder(mActivity, inflater.inflate(R.layout.news_item_video_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseNewsInfoVideoHolder holder, int position) {
        Object item = mList.get(position);
        if (item instanceof InfoStreamAd) {
            bindAd(holder, (InfoStreamAd) item, position);
        } else {
            // Any non-ad item is cast to WeatherVideoBean; this class's own methods put only those
            // two classes into mList.
            bindVideo(holder, (WeatherVideoBean) item, position);
        }
    }

    protected void bindAd(BaseNewsInfoVideoHolder holder, InfoStreamAd ad, int position) {
        ((NewsInfoVideoAdHolder) holder).setData(ad, position);
    }

    protected void bindVideo(BaseNewsInfoVideoHolder holder, WeatherVideoBean video, int position) {
        ((MajorNewsInfoVideoPlayHolder) holder).bindData(video, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void onPause() {
        for (BaseNewsInfoVideoHolder holder : mHolders) {
            holder.onPause();
        }
    }

    public void onResume() {
        for (BaseNewsInfoVideoHolder holder : mHolders) {
            holder.onResume();
        }
    }

    /**
     * Stops at the first holder, in creation order, that handles back; false lets the host handle
     * it.
     */
    public boolean onBackPressed() {
        for (BaseNewsInfoVideoHolder holder : mHolders) {
            if (holder.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    /** 释放所有播放器（只执行一次） */
    public void onDestroy() {
        // After the first call mHolders is empty, so the pause, resume and back calls reach none
        // of the holders made earlier.
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        for (BaseNewsInfoVideoHolder holder : mHolders) {
            holder.onDestroyed();
        }
        mHolders.clear();
    }
}
