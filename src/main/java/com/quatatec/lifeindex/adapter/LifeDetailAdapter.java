/*
 * Builds the sections of a life-index detail list. View types 1, 2 and 3, the constants the
 * weather, reminder and news beans return, map to their holders, and each AdItemModel item is
 * bound with its payloads. The adapter keeps the latest weather and news holders it created so the
 * setters can forward a title listener, a news-title flag and a news request listener to them. A
 * setter does nothing until RecyclerView has created the matching holder, so values set earlier
 * are lost.
 */
package com.quatatec.lifeindex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.quatatec.lifeindex.bean.LifeDetailNewsBean;
import com.quatatec.lifeindex.bean.LifeDetailRemindHolderBean;
import com.quatatec.lifeindex.bean.LifeDetailWeatherHolderBean;
import com.quatatec.lifeindex.holder.LifeDetailRemindHolder;
import com.quatatec.lifeindex.holder.LifeDetailWeatherHolder;
import com.quatatec.lifeindex.holder.LifeIndexNewsHolder;
import com.quatatec.lifeindex.listener.LifeTitleChangeListener;
import com.quatatec.snews.listener.SingleNewsRequestListener;

import java.util.List;

import unnamed.AdItemModel;

public class LifeDetailAdapter extends CommAdapter {

    /**
     * Handed only to LifeIndexNewsHolder when a news row is created.
     */
    public FragmentManager fragmentManager;
    public LifeDetailWeatherHolder detailWeatherHolder;
    public LifeIndexNewsHolder mNewHolder;

    public LifeDetailAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(lifecycle);
        this.fragmentManager = fragmentManager;
    }


    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // With an empty list there is no item at position, so binding is skipped.
        if (mList.isEmpty()) {
            return;
        }
        AdItemModel itemBean = (AdItemModel) mList.get(position);
        holder.bindData(itemBean, payloads);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder viewHolder = null;
        if (viewType == LifeDetailWeatherHolderBean.TYPE_DETAIL_WEATHER) {
            // Kept in a field so setLifeTitleChangeListener can reach it. A later weather row
            // replaces the reference.
            detailWeatherHolder = new LifeDetailWeatherHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_detail_weather_layout, parent, false));
            viewHolder = detailWeatherHolder;
        } else if (viewType == LifeDetailRemindHolderBean.TYPE_DETAIL_REMIND) {
            viewHolder = new LifeDetailRemindHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_detail_remind_layout, parent, false));
        } else if (viewType == LifeDetailNewsBean.TYPE_DETAIL_NEWS) {
            mNewHolder = new LifeIndexNewsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_detai_news, parent, false), fragmentManager);
            viewHolder = mNewHolder;
        } else {
            // Unrecognised types get a blank View, so a holder is still returned.
            viewHolder = new CommItemHolder<AdItemModel>(new View(parent.getContext()));
        }
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Lets the holder react to becoming visible after the base class has handled the attach.
        holder.onAttachedToWindow();
    }

    public void setLifeTitleChangeListener(LifeTitleChangeListener lifeTitleChangeListener) {
        // Null until a weather row has been created, and the listener is not stored for later.
        if (detailWeatherHolder != null) {
            detailWeatherHolder.setLifeTitleChangeListener(lifeTitleChangeListener);
        }
    }

    public void setShowNewsTitle(boolean showTitle) {
        if (mNewHolder != null) {
            mNewHolder.setShowNewsTitle(showTitle);
        }
    }

    public void setSingleNewsRequestListener(SingleNewsRequestListener singleNewsRequestListener) {
        if (mNewHolder != null) {
            mNewHolder.setSingleNewsRequestListener(singleNewsRequestListener);
        }
    }
}
