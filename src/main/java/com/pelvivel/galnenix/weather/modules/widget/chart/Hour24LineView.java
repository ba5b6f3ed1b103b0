package com.pelvivel.galnenix.weather.modules.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 24-hour line of item_days15_hour24_child_view; the layout only places it.
 */
public class Hour24LineView extends View {

    public Hour24LineView(Context context) {
        this(context, null);
    }

    public Hour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
