package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * ViewFlipper that survives being detached while it flips: on some systems the framework stops
 * the flipper on detach and throws when the child views are gone.
 */
public class FixViewFlipper extends ViewFlipper {

    public FixViewFlipper(Context context) {
        super(context);
    }

    public FixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
