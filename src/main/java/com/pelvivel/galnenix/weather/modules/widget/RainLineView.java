package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rain curve of min_water_view; the layout only places it.
 */
public class RainLineView extends View {

    public RainLineView(Context context) {
        this(context, null);
    }

    public RainLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
