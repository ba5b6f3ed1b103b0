package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The base of the home and detail list rows: keeps the context and, when given, the fragment
 * that shows the list; the adapter hands it each bean through bindData and tells it when the row
 * comes on or goes off screen.
 */
public class CommItemHolder<T> extends RecyclerView.ViewHolder {
    public final String TAG = getClass().getSimpleName();
    public Context mContext;
    public Fragment mFragment;

    public CommItemHolder(@NonNull View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    public CommItemHolder(@NonNull View itemView, Fragment fragment) {
        this(itemView);
        mFragment = fragment;
    }

    /** Shows bean; payloads are the partial-update payloads of the adapter, or empty. */
    public void bindData(T bean, List<Object> payloads) {
    }

    /** Shows a part of the row (or the row itself) again. */
    public void setViewVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /** Hides a part of the row (or the row itself) without keeping its space. */
    public void setViewGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A home card that is followed by more cards: shown, with the normal gap below it.
     */
    public void setHomeNormalBottomMargin(View view) {
        setHomeBottomMargin(view, 10);
    }

    /**
     * A home card that ends the list (no news below): shown, with a larger gap below it.
     */
    public void setHomeBottomNoNewsLayoutParams(View view) {
        setHomeBottomMargin(view, 30);
    }

    /**
     * An ad card between home cards: shown, with the normal gap below it.
     */
    public void setHomeViewVisible(View view) {
        setHomeNormalBottomMargin(view);
    }

    /**
     * An ad card inside the news list: shown, without a gap of its own.
     */
    public void setHomeNewsViewVisible(View view) {
        setHomeBottomMargin(view, 0);
    }

    /**
     * A home card without data: hidden, taking no space.
     */
    public void setHomeViewGone(View view) {
        if (view == null) {
            return;
        }
        setViewGone(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = 0;
            view.setLayoutParams(params);
        }
    }

    private void setHomeBottomMargin(View view, float dp) {
        if (view == null) {
            return;
        }
        setViewVisible(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = (int) (dp * view.getResources().getDisplayMetrics().density);
            view.setLayoutParams(params);
        }
    }

    public void onAttachedToWindow() {
    }

    public void onDetachFromWindow() {
    }
}
