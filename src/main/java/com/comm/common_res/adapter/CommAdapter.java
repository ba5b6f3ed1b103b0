package com.comm.common_res.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdItemModel;

/**
 * The base of the multi-type lists whose rows are AdItemModels shown by CommItemHolders: the
 * row's getViewType picks the holder, subclasses create and bind them; holders are told when
 * they leave the screen. The lifecycle is the screen's, for holders that follow it.
 */
public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {
    public final Lifecycle mLifecycle;
    public final List<AdItemModel> mList = new ArrayList<>();

    public CommAdapter(Lifecycle lifecycle) {
        this.mLifecycle = lifecycle;
    }

    /** Replaces the rows and redraws the list. */
    public void setData(List<? extends AdItemModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBaseViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        onBindBaseViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        onBindBaseViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        AdItemModel item = mList.get(position);
        return item == null ? 0 : item.getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
