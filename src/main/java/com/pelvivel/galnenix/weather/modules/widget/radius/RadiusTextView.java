package com.pelvivel.galnenix.weather.modules.widget.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with a rounded, solid background whose colour is set through its delegate.
 */
public class RadiusTextView extends AppCompatTextView {
    public final RadiusTextDelegate mDelegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new RadiusTextDelegate(this);
    }

    public RadiusTextDelegate getDelegate() {
        return mDelegate;
    }

    /**
     * Draws the background of its view: a rounded rectangle of one colour.
     */
    public static class RadiusTextDelegate {
        public final RadiusTextView mView;
        public final GradientDrawable mBackground = new GradientDrawable();

        public RadiusTextDelegate(RadiusTextView view) {
            mView = view;
            mBackground.setCornerRadius(view.getResources().getDisplayMetrics().density * 2);
        }

        public RadiusTextDelegate setBackgroundColor(int color) {
            mBackground.setColor(color);
            mView.setBackground(mBackground);
            return this;
        }
    }
}
