/*
 * Both constructors end by applying the bold style on top of whatever typeface the view already
 * has, so other text attributes from the layout stay as set.
 */
package com.pelvivel.galnenix.weather.newz;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn in bold (alert_warning_custom_tab's tab text).
 */
public class BoldTextView extends AppCompatTextView {

    public BoldTextView(Context context) {
        this(context, null);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
