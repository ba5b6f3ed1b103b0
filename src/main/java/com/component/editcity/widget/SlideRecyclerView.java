/*
 * Takes over horizontal drags on a row and scrolls that row's content itself instead of scrolling
 * the list. onInterceptTouchEvent picks the touched row on DOWN and claims the gesture once it
 * looks horizontal. onTouchEvent then drags the row, and on release starts a Scroller animation to
 * the open or closed position. computeScroll applies each animation frame to the row. The row, its
 * menu width and the velocity tracker are shared across these calls, so a gesture depends on its
 * DOWN passing through onInterceptTouchEvent first.
 */
package com.component.editcity.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical RecyclerView whose rows slide left to show a menu. A row is a ViewGroup whose last
 * child (the menu, such as a delete button) lies beyond its right edge; dragging the row left
 * scrolls the menu in. Only one row is open at a time, and closeMenuNow closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * Fling speed in pixels per second, because velocities are computed in units of 1000 (per
     * second).
     */
    private static final int SNAP_VELOCITY = 600;

    private final int mTouchSlop;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * The row of the current or last gesture. It is kept after the gesture ends, so a later touch
     * on another row can still close it.
     */
    private ViewGroup mFlingView;
    /**
     * How far the row may scroll left: the width of its last child.
     */
    private int mMenuViewWidth;
    private int mLastX;
    private int mFirstX;
    private int mFirstY;
    private boolean mIsSlide;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settling animation where it is.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mFirstX = mLastX = x;
                mFirstY = y;
                ViewGroup touched = findRow(x, y);
                // Touching a different row snaps the open one shut, so at most one row stays open.
                if (mFlingView != null && mFlingView != touched && mFlingView.getScrollX() != 0) {
                    closeMenuNow();
                }
                mFlingView = touched;
                mMenuViewWidth = menuWidth(mFlingView);
                break;
            case MotionEvent.ACTION_MOVE:
                mVelocityTracker.computeCurrentVelocity(1000);
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                // The gesture is horizontal on either of two tests: a sideways fling faster than
                // SNAP_VELOCITY that beats the vertical speed, or a move from the down point past
                // touch slop that is larger in x than in y.
                boolean horizontal = Math.abs(xVelocity) >= SNAP_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity)
                        || Math.abs(x - mFirstX) >= mTouchSlop && Math.abs(x - mFirstX) > Math.abs(y - mFirstY);
                // A row with no visible menu (width 0) never slides, so the list keeps scrolling
                // normally.
                if (horizontal && mFlingView != null && mMenuViewWidth > 0) {
                    mIsSlide = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mIsSlide || mFlingView == null) {
            return super.onTouchEvent(e);
        }
        int x = (int) e.getX();
        obtainVelocity(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left gives a positive dx, which raises scrollX and reveals the
                // menu. The result is clamped to between 0 and the menu width; with a 200-pixel
                // menu, scrollX 180 plus dx 40 gives 200.
                int dx = mLastX - x;
                int scrollX = Math.max(0, Math.min(mMenuViewWidth, mFlingView.getScrollX() + dx));
                mFlingView.scrollTo(scrollX, 0);
                mLastX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int current = mFlingView.getScrollX();
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getXVelocity();
                // A fast left fling (below -600) opens the menu and a fast right fling closes it.
                // Otherwise the menu opens if at least half of it shows: with a 200-pixel menu, a
                // slow release at 100 opens and one at 99 closes.
                boolean open = velocity < -SNAP_VELOCITY || velocity <= SNAP_VELOCITY && current >= mMenuViewWidth / 2;
                int target = open ? mMenuViewWidth : 0;
                // A 200 ms animation. invalidate leads to computeScroll, which moves the row each
                // frame.
                mScroller.startScroll(current, 0, target - current, 0, 200);
                invalidate();
                mIsSlide = false;
                releaseVelocity();
                break;
            default:
                break;
        }
        // While sliding, every event is consumed, so the list itself does not scroll.
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation ends, which stops the invalidate
        // loop.
        if (mScroller.computeScrollOffset() && mFlingView != null) {
            mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /** Closes the open row at once, without animation. */
    public void closeMenuNow() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            mFlingView.scrollTo(0, 0);
        }
    }

    private ViewGroup findRow(int x, int y) {
        Rect frame = new Rect();
        // Searches from the last child, so the child drawn on top wins where views overlap. Only
        // visible ViewGroups count as rows.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child instanceof ViewGroup) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return (ViewGroup) child;
                }
            }
        }
        return null;
    }

    private int menuWidth(ViewGroup row) {
        // A row needs at least a content child and a menu child. A GONE menu counts as width 0.
        if (row == null || row.getChildCount() < 2) {
            return 0;
        }
        View menu = row.getChildAt(row.getChildCount() - 1);
        return menu.getVisibility() == View.GONE ? 0 : menu.getWidth();
    }

    private void obtainVelocity(MotionEvent e) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
    }

    /**
     * The tracker is recycled at the end of each gesture and obtained again by obtainVelocity on
     * the next event.
     */
    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
