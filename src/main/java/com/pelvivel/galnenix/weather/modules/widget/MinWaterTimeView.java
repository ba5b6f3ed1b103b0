/*
 * Behaves exactly as a LinearLayout; both constructors only pass the context and XML attributes
 * on, so its labels and their arrangement come from the enclosing layout.
 */
package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Time labels under the minute-rain seek bar (min_water_custom_progross_2).
 */
public class MinWaterTimeView extends LinearLayout {

    public MinWaterTimeView(Context context) {
        this(context, null);
    }

    public MinWaterTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
