/*
 * A text view that always reports itself focused and ignores focus and window-focus changes. A
 * marquee-ellipsized TextView scrolls only while focused or selected, so this keeps such text
 * scrolling.
 */
package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终处于获得焦点状态的TextView，忽略焦点变化
 */

public class OverlappingRenderMarqueeTextView extends AppCompatTextView {
    public OverlappingRenderMarqueeTextView(Context context) {
        this(context, null);
    }

    public OverlappingRenderMarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlappingRenderMarqueeTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Lets alpha be applied per draw without an offscreen layer, as in the linear layout
        // variant.
        return false;
    }

    @Override
    public boolean isFocused() {
        // Answers true whatever the real focus state, so marquee scrolling does not stop when
        // another view takes focus.
        return true;
    }

    /**
     * Empty override: super is not called, so TextView's own handling of window focus changes is
     * skipped.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    /**
     * Empty override: super is not called, so gaining or losing real focus has no effect on this
     * view.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
