/*
 * Base list adapter for one item layout: it holds its own data list, inflates that layout for each
 * holder, and on every bind sets the item click before handing the holder, item and position to
 * the subclass's abstract onBindViewHolder. replaceData changes the list and refreshes the whole
 * of it.
 */
package com.pelvivel.main.weather.ad.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of one item layout: the subclass fills each item in onBindViewHolder, and a tap on
 * an item goes to the OnItemClickListener with its data.
 */
public abstract class NAdapter<T> extends RecyclerView.Adapter<NAdapter.NViewHolder> {
    public final Context context;
    public final int layoutId;
    public final OnItemClickListener<T> listener;
    public final List<T> data = new ArrayList<>();

    public NAdapter(Context context, int layoutId, OnItemClickListener<T> listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    public abstract void onBindViewHolder(NViewHolder holder, T data, int position);

    public void replaceData(List<T> list) {
        // Copying before clearing keeps a call with the adapter's own data list working; clearing
        // first would empty the source too.
        List<T> copy = new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NViewHolder holder, int position) {
        T item = data.get(position);
        // The click listener is set again on each bind, so a recycled view reports the item it
        // shows now; the position is read at the moment of the tap.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, item, holder.getAdapterPosition());
            }
        });
        onBindViewHolder(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class NViewHolder extends RecyclerView.ViewHolder {
        public NViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }
}
