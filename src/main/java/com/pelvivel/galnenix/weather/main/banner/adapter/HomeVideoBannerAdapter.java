/*
 * Lays out the home video banner: video slides bound from a private copy of the video list, plus
 * one ad slide inserted at AD_POSITION. The ad slide is present while mShowAd is true and there is
 * at least one video. Adapter positions are mapped back to video indexes by skipping the ad slide.
 * Both a click on a video and the ad holder use the single OnItemClickListener given at
 * construction.
 */
package com.pelvivel.galnenix.weather.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.banner.holder.AdHolder;
import com.pelvivel.galnenix.weather.main.banner.holder.VideoImageHolder;
import com.pelvivel.galnenix.weather.modules.forecast.entities.WeatherVideoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides of the home video banner: the forecast videos (cover and play icon) with one ad slide
 * after the first video until the ad is closed.
 */
public class HomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AD = 1;
    /**
     * The ad slide sits right after the first video, and hasAd's size check makes sure that slot
     * exists.
     */
    public static final int AD_POSITION = 1;

    public final Activity mActivity;
    public final OnItemClickListener mListener;
    public List<WeatherVideoBean> mVideos = new ArrayList<>();
    public boolean mShowAd = true;

    public HomeVideoBannerAdapter(Activity activity, OnItemClickListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
    }

    public void setVideos(List<WeatherVideoBean> videos) {
        // A null list is treated as empty, and the copy keeps later changes to the caller's list
        // out of the adapter.
        mVideos = videos == null ? new ArrayList<>() : new ArrayList<>(videos);
        notifyDataSetChanged();
    }

    public void removeAd() {
        if (mShowAd) {
            // Nothing in this class sets mShowAd back to true, so once removed, the ad slide stays
            // gone.
            mShowAd = false;
            notifyDataSetChanged();
        }
    }

    private boolean hasAd() {
        return mShowAd && mVideos.size() >= AD_POSITION;
    }

    @Override
    public int getItemCount() {
        return mVideos.size() + (hasAd() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasAd() && position == AD_POSITION ? TYPE_AD : TYPE_VIDEO;
    }

    private int videoIndex(int position) {
        // With three videos and the ad shown there are four slides: positions 0, 2 and 3 map to
        // videos 0, 1 and 2, and position 1 is the ad.
        return hasAd() && position > AD_POSITION ? position - 1 : position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AD) {
            return new AdHolder(inflater.inflate(R.layout.item_home_video_ad, parent, false), mActivity);
        }
        return new VideoImageHolder(inflater.inflate(R.layout.item_home_video_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdHolder) {
            AdHolder adHolder = (AdHolder) holder;
            adHolder.setOnAdCloseListener(null, mListener);
            adHolder.setAdData(false);
            return;
        }
        VideoImageHolder imageHolder = (VideoImageHolder) holder;
        final WeatherVideoBean video = mVideos.get(videoIndex(position));
        Glide.with(imageHolder.itemView).load(video.videoCover).into(imageHolder.imageCover);
        // The click captures the video bound now, so after setVideos an old view reports this
        // video until it is rebound.
        imageHolder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(video);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(WeatherVideoBean video);

        void onAdClose();
    }
}
