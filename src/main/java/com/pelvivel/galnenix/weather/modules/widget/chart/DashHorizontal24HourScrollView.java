/*
 * Scrolls like a plain HorizontalScrollView; the constructors only forward their arguments, and
 * how far it scrolls depends on the width of the child it holds.
 */
package com.pelvivel.galnenix.weather.modules.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroller that roots item_days15_hour24_child_view.
 */
public class DashHorizontal24HourScrollView extends HorizontalScrollView {

    public DashHorizontal24HourScrollView(Context context) {
        this(context, null);
    }

    public DashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
