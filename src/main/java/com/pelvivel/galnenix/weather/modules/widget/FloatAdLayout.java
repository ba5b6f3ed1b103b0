package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Holds the floating ad of a weather page and reports when a touch on it starts and ends, so the
 * page can hold back its own pull-to-refresh meanwhile.
 */
public class FloatAdLayout extends FrameLayout {
    public FloatTouchListener mFloatTouchListener;

    public FloatAdLayout(Context context) {
        this(context, null);
    }

    public FloatAdLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatAdLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFloatTouchListener(FloatTouchListener listener) {
        mFloatTouchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mFloatTouchListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mFloatTouchListener.onTouchStart();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mFloatTouchListener.onTouchEnd();
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface FloatTouchListener {
        void onTouchStart();

        void onTouchEnd();
    }
}
