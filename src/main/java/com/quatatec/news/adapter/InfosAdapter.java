/*
 * RecyclerView adapter over its own copy of news items. All rows share one layout whose left, big
 * and three-image areas are shown or hidden per item in bind. setData replaces everything with a
 * full refresh, while addData appends and notifies only the new range. A row click opens the
 * item's url through HotStartHandler after a ClickThrottle check.
 */
package com.quatatec.news.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnenix.weather.R;
import com.quatatec.news.NewsInfoHelper;
import com.quatatec.news.bean.InfoItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ClickThrottle;
import unnamed.HotStartHandler;

/**
 * 资讯列表：按 dtype 显示无图、左图、三图或大图，点击打开资讯页
 */
public class InfosAdapter extends RecyclerView.Adapter<InfosAdapter.InfoHolder> {
    private final Activity mActivity;
    /**
     * Callers' lists are copied in, so later changes to them do not reach the adapter without
     * another call.
     */
    private final List<InfoItemBean> mList = new ArrayList<>();

    public InfosAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * A null list throws from addAll after the old items have been cleared.
     */
    public void setData(List<InfoItemBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range; with 10 items shown and 5 added, positions 10 to 14 are
     * inserted.
     */
    public void addData(List<InfoItemBean> list) {
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @NonNull
    @Override
    public InfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoHolder holder, int position) {
        holder.bind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class InfoHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView source;
        final ImageView leftImage;
        final ImageView bigImage;
        final View threeImages;
        final ImageView[] images;

        InfoHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.news_item_title);
            source = itemView.findViewById(R.id.news_item_source);
            leftImage = itemView.findViewById(R.id.news_item_left_image);
            bigImage = itemView.findViewById(R.id.news_item_big_image);
            threeImages = itemView.findViewById(R.id.news_item_three_images);
            // The three slots are filled in order from the first three image urls; any further
            // urls are ignored.
            images = new ImageView[]{itemView.findViewById(R.id.news_item_image1),
                    itemView.findViewById(R.id.news_item_image2), itemView.findViewById(R.id.news_item_image3)};
        }

        void bind(final InfoItemBean item) {
            title.setText(item.getTitle());
            // The line is the source (empty when null), then, if update_time is positive, two
            // spaces and that time read as epoch milliseconds in the default time zone; a null
            // source and zero time give empty text.
            StringBuilder sb = new StringBuilder(item.getSource() == null ? "" : item.getSource());
            if (item.getUpdate_time() > 0) {
                sb.append("  ").append(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(item.getUpdate_time())));
            }
            source.setText(sb);
            String dtype = item.getDtype();
            // Each picture mode needs both its dtype and enough urls, so an item of a picture type
            // without images falls back to a title-only row.
            boolean left = TextUtils.equals(dtype, NewsInfoHelper.ITEM_YD_SHOW_LEFT_PIC) && !TextUtils.isEmpty(item.getImage_url());
            boolean big = TextUtils.equals(dtype, NewsInfoHelper.ITEM_YD_SHOW_BIG_PIC) && !TextUtils.isEmpty(item.getImage_url());
            boolean three = TextUtils.equals(dtype, NewsInfoHelper.ITEM_YD_SHOW_Three_PIC)
                    && item.getImage_urls() != null && item.getImage_urls().size() >= 3;
            // All three areas are set on each bind because a recycled row keeps the visibility
            // left by the item it showed before.
            leftImage.setVisibility(left ? View.VISIBLE : View.GONE);
            bigImage.setVisibility(big ? View.VISIBLE : View.GONE);
            threeImages.setVisibility(three ? View.VISIBLE : View.GONE);
            if (left) {
                Glide.with(itemView).load(item.getImage_url()).into(leftImage);
            }
            if (big) {
                Glide.with(itemView).load(item.getImage_url()).into(bigImage);
            }
            if (three) {
                for (int i = 0; i < images.length; i++) {
                    Glide.with(itemView).load(item.getImage_urls().get(i)).into(images[i]);
                }
            }
            // The listener captures this bind's item and is replaced on each rebind; fast repeat
            // clicks and items with an empty url do nothing.
            itemView.setOnClickListener(v -> {
                if (ClickThrottle.isFastClick() || TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                HotStartHandler.openUrl(mActivity, item.getTitle(), item.getUrl());
            });
        }
    }
}
