/*
 * Reserves a strip below each row except the last and paints the divider drawable into it.
 * getItemOffsets and onDraw run the same adapter-position test, so the painted strip lands exactly
 * in the reserved gap. dividerHeight gives the strip height to both.
 */
package com.component.editcity.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Draws the given drawable as a line under every row but the last. */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        this.mDivider = divider;
    }

    /**
     * A drawable with no intrinsic size reports -1, so the height is raised to at least 1 pixel; a
     * null divider gives 0.
     */
    private int dividerHeight() {
        return mDivider == null ? 0 : Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a bottom offset and position 4 gets none. NO_POSITION
        // covers views that are being removed.
        if (mDivider != null && position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding translationY keeps each divider attached to its row while the row animates.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + dividerHeight());
            mDivider.draw(c);
        }
    }
}
