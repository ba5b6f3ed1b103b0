/*
 * Behaves exactly as MarqueeView: both constructors reach its two-argument one, and no state or
 * behaviour is added.
 */
package com.comm.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home title's city name (a MarqueeView).
 */
public class HomeMarqueeView extends MarqueeView {

    public HomeMarqueeView(Context context) {
        this(context, null);
    }

    public HomeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
