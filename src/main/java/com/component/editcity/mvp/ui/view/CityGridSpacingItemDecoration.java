package com.component.editcity.mvp.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the quick-add grid: each cell gets half the space on either side and a full space
 * below, so neighbouring cells stand one space apart. Rows that fill the whole width (section
 * titles) get no side spacing.
 */
public class CityGridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;
    private final int spanCount;

    public CityGridSpacingItemDecoration(int halfSpace, int spanCount) {
        this.halfSpace = halfSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                && ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize() >= spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(halfSpace, 0, halfSpace, halfSpace * 2);
    }
}
