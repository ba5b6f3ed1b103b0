/*
 * A full-size overlay that is switched between VISIBLE and GONE by showErrorView and
 * setCurViewGone. Its only child is a white, centered text view filling the frame, which both
 * covers the content beneath and receives the retry taps.
 */
package com.quatatec.statusview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnenix.weather.R;

/**
 * 无网络时覆盖在内容上的错误页，点击重试
 */
public class StatusView extends FrameLayout {
    private final TextView mErrorView;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mErrorView = new TextView(context);
        mErrorView.setText(R.string.status_view_network_error);
        mErrorView.setTextColor(Color.DKGRAY);
        mErrorView.setGravity(Gravity.CENTER);
        mErrorView.setBackgroundColor(Color.WHITE);
        addView(mErrorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts hidden, so a new instance covers nothing until showErrorView is called.
        setVisibility(GONE);
    }

    public void showErrorView() {
        setVisibility(VISIBLE);
    }

    public void setCurViewGone() {
        setVisibility(GONE);
    }

    /**
     * The listener goes on the inner text view, which fills the frame, so a tap anywhere on the
     * visible overlay reaches it.
     */
    public void setOnRetryClickListener(OnClickListener listener) {
        mErrorView.setOnClickListener(listener);
    }
}
