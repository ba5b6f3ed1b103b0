package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BottomSheetCallback;

/**
 * Outer vertical list of a page whose last item holds an inner list (ChildRecyclerView). It reports
 * EXPANDED while its top is shown and COLLAPSED once it is scrolled to its end, where the inner
 * list takes over.
 */
public class ParentRecyclerView extends RecyclerView {
    public EnableListener mEnableListener;
    public BottomSheetCallback mChangeListener;
    public BottomSheetCallback.SheetState mState;

    public ParentRecyclerView(Context context) {
        this(context, null);
    }

    public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public void setEnableListener(EnableListener listener) {
        this.mEnableListener = listener;
    }

    public void setChangeListener(BottomSheetCallback listener) {
        this.mChangeListener = listener;
    }

    /**
     * True when the item at this adapter position is at least partly on screen.
     */
    public boolean isVisibleItem(int position) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return false;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
        return position >= layoutManager.findFirstVisibleItemPosition() && position <= layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Back to the top: the inner list first, then this one.
     */
    public void reset() {
        ChildRecyclerView child = mEnableListener != null ? mEnableListener.getCurrentChildRecyclerView() : null;
        if (child != null) {
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
        changeState(BottomSheetCallback.SheetState.EXPANDED);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!canScrollVertically(-1)) {
            changeState(BottomSheetCallback.SheetState.EXPANDED);
        } else if (!canScrollVertically(1)) {
            changeState(BottomSheetCallback.SheetState.COLLAPSED);
        }
    }

    private void changeState(BottomSheetCallback.SheetState state) {
        if (state != mState) {
            mState = state;
            if (mChangeListener != null) {
                mChangeListener.onStateChanged(state);
            }
        }
    }

    public interface EnableListener {
        ChildRecyclerView getCurrentChildRecyclerView();
    }
}
