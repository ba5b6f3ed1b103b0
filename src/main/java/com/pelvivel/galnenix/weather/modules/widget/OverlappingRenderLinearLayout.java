/*
 * A LinearLayout that reports no overlapping rendering. When an alpha is applied, the framework
 * can then draw each child with that alpha directly instead of compositing through an offscreen
 * layer first.
 */
package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * hasOverlappingRendering 返回 false 的 LinearLayout
 */

public class OverlappingRenderLinearLayout extends LinearLayout {
    public OverlappingRenderLinearLayout(Context context) {
        super(context);
    }

    public OverlappingRenderLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlappingRenderLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Overlapping children may show through each other under partial alpha.
        return false;
    }
}
