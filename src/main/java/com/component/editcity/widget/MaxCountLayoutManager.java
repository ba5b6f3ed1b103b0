/*
 * Lets the RecyclerView wrap its rows until there are more than maxCount laid-out rows, then
 * clamps its measured height to maxCount rows so the rest scroll.
 */
package com.component.editcity.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical LinearLayoutManager whose RecyclerView grows with its rows up to maxCount rows and
 * scrolls beyond that.
 */
public class MaxCountLayoutManager extends LinearLayoutManager {
    /**
     * Zero or any negative value turns the cap off.
     */
    private int maxCount = -1;

    public MaxCountLayoutManager(Context context) {
        super(context);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
        // getChildCount counts laid-out child views, not adapter items.
        if (maxCount <= 0 || getChildCount() <= maxCount) {
            return;
        }
        View first = getChildAt(0);
        if (first == null) {
            return;
        }
        // Assumes every row is as tall as the first. For example, 60-pixel rows, maxCount 3 and 8
        // pixels each of top and bottom padding give 196.
        int maxHeight = getDecoratedMeasuredHeight(first) * maxCount + getPaddingTop() + getPaddingBottom();
        // Width and height are chosen again from the specs and the content bounds, so that only
        // the height is clamped.
        int width = chooseSize(wSpec, childrenBounds.width() + getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        int height = chooseSize(hSpec, childrenBounds.height() + getPaddingTop() + getPaddingBottom(), getMinimumHeight());
        setMeasuredDimension(width, Math.min(height, maxHeight));
    }
}
