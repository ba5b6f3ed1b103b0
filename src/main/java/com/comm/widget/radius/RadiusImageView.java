package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Minute-rain map image of the home minutes card (layout zx_layout_item_weather_minutes).
 */
public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
