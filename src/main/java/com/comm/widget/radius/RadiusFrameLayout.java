/*
 * A FrameLayout whose rounded-corner background is handled by a RadiusDelegate built from the XML
 * attributes. On each layout pass it either sets the radius to half the height or refreshes the
 * background. During measuring it can force a square whose side is the larger current dimension.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.RadiusDelegate;

/***
 * 圆角 FrameLayout
 */

public class RadiusFrameLayout extends FrameLayout {
    public RadiusDelegate delegate;

    public RadiusFrameLayout(Context context) {
        this(context, null);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The radius is recomputed on every layout so that it follows size changes; a height of 48
        // gives a radius of 24.
        if (delegate.isRadiusHalfHeight()) {
            delegate.setRadius(getHeight() / 2);
        } else {
            delegate.refreshBackground();
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only once an earlier layout has given a nonzero size, so the first measure uses
        // the parent's specs; a 100x60 view then becomes exactly 100x100.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int size = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Takes a color int and hands it to the delegate.
     */
    public void setBackground(int background) {
        delegate.setBackgroundColor(background);
    }
}
