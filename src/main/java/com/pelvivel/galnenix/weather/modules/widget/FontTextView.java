/*
 * Adds nothing to AppCompatTextView beyond its three constructors, which pass their arguments
 * straight on, so it behaves like a plain AppCompatTextView wherever layouts use it.
 */
package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for the large numbers and titles of the weather screens.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
