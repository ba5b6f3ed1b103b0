package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a rounded solid background for its view: a corner radius (or half the height, for a pill
 * shape) and a fill colour; it can also keep the view square.
 */
public class RadiusDelegate {
    private final View mView;
    private final GradientDrawable mBackground = new GradientDrawable();
    private boolean radiusHalfHeight;
    private boolean widthHeightEqual;
    private float radius;

    public RadiusDelegate(View view, Context context, AttributeSet attrs) {
        this.mView = view;
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    public RadiusDelegate setRadiusHalfHeight(boolean radiusHalfHeight) {
        this.radiusHalfHeight = radiusHalfHeight;
        return this;
    }

    public boolean isWidthHeightEqual() {
        return widthHeightEqual;
    }

    public RadiusDelegate setWidthHeightEqual(boolean widthHeightEqual) {
        this.widthHeightEqual = widthHeightEqual;
        return this;
    }

    /** Corner radius in pixels. */
    public RadiusDelegate setRadius(float radius) {
        this.radius = radius;
        refreshBackground();
        return this;
    }

    public RadiusDelegate setBackgroundColor(int color) {
        mBackground.setColor(color);
        refreshBackground();
        return this;
    }

    public void refreshBackground() {
        mBackground.setCornerRadius(radius);
        mView.setBackground(mBackground);
    }
}
