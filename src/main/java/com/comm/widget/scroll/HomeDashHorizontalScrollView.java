package com.comm.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The sideways-scrolling row of a list card (one column a day), without a scroll bar.
 */
public class HomeDashHorizontalScrollView extends HorizontalScrollView {

    public HomeDashHorizontalScrollView(Context context) {
        this(context, null);
    }

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }
}
