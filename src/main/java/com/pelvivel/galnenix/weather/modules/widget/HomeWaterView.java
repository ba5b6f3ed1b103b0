package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rain curve inside home_min_water_view; the layout only places it.
 */
public class HomeWaterView extends View {

    public HomeWaterView(Context context) {
        this(context, null);
    }

    public HomeWaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
