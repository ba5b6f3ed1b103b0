/*
 * Lets a touch either reach the ad's children as a tap or, once the finger moves past the touch
 * slop, drag the whole layout by changing its translation. dispatchTouchEvent keeps the down
 * position and translation between events and calls the listener at the start and end of every
 * gesture.
 */
package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds the floating ad of a weather page. The ad can be dragged around; the layout reports when
 * a touch on it starts and ends, so the page can hold back its own pull-to-refresh meanwhile.
 */
public class FloatAdLayout extends FrameLayout {
    public FloatTouchListener mFloatTouchListener;
    /**
     * Distance in pixels a finger must move from its down point before the gesture becomes a drag;
     * below it the touch still goes to the children.
     */
    public final int mTouchSlop;
    /**
     * Raw screen coordinates are kept because the view itself moves while dragging, so coordinates
     * relative to it would shift under the finger.
     */
    public float mDownRawX;
    public float mDownRawY;
    /**
     * Translation at touch down; the drag adds the finger's offset to it, so a new drag continues
     * from where the last one left the ad.
     */
    public float mDownTranslationX;
    public float mDownTranslationY;
    public boolean mDragging;

    public FloatAdLayout(Context context) {
        this(context, null);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFloatTouchListener(FloatTouchListener listener) {
        mFloatTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = ev.getRawX();
                mDownRawY = ev.getRawY();
                mDownTranslationX = getTranslationX();
                mDownTranslationY = getTranslationY();
                mDragging = false;
                // onFloatTouchStart comes on every down, before the children see the event.
                if (mFloatTouchListener != null) {
                    mFloatTouchListener.onFloatTouchStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownRawX;
                float dy = ev.getRawY() - mDownRawY;
                // Example: with a slop of 24 px, a finger moved 20 px right and 20 px down is
                // about 28.3 px away, so dragging starts; 10 and 10 is about 14.1 px and the move
                // still goes to the children.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    // A cancel copy tells the children to drop the press they got on down, so
                    // releasing after a drag does not count as a tap; the copy is recycled once
                    // sent.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    setTranslationX(mDownTranslationX + dx);
                    setTranslationY(mDownTranslationY + dy);
                    // Drag moves are consumed here and never reach the children.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The end callback fires on up and on cancel alike, whether or not the touch
                // became a drag.
                if (mFloatTouchListener != null) {
                    mFloatTouchListener.onFloatTouchEnd();
                }
                if (mDragging) {
                    mDragging = false;
                    // The release that ends a drag is swallowed, since the children were already
                    // cancelled.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface FloatTouchListener {
        void onFloatTouchStart();

        void onFloatTouchEnd();
    }
}
