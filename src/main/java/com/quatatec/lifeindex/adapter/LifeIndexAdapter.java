/*
 * Shows the life-index tab row. View type 5, the value LifeTabViewHolderBean reports, becomes a
 * LifeIndexTabHolder that gets the adapter's lifecycle, and every other type becomes a blank
 * holder. Binding casts each list item to AdItemModel and passes it to the holder with the
 * payloads.
 */
package com.quatatec.lifeindex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.quatatec.lifeindex.bean.LifeTabViewHolderBean;
import com.quatatec.lifeindex.holder.LifeIndexTabHolder;

import java.util.List;

import unnamed.AdItemModel;

public class LifeIndexAdapter extends CommAdapter {

    public LifeIndexAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Skips binding when the list is empty, since there is no item to fetch.
        if (mList.isEmpty()) {
            return;
        }
        AdItemModel itemBean = (AdItemModel) mList.get(position);
        holder.bindData(itemBean, payloads);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder<LifeTabViewHolderBean> viewHolder = null;
        if (viewType == 5) {
            viewHolder = new LifeIndexTabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_life_tab_holder_layout, parent, false), mLifecycle);
        } else {
            viewHolder = new CommItemHolder<>(new View(parent.getContext()));
        }
        return viewHolder;
    }


    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Forwards the attach to the holder after the base handling.
        holder.onAttachedToWindow();
    }

}
