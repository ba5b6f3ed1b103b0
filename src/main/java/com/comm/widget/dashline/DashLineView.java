/*
 * Draws a dashed line through the centre of the view. It is vertical when the view is taller than
 * wide and horizontal otherwise, and the path is rebuilt on every draw, so size changes need no
 * extra handling. Stroke width and dash lengths scale with screen density, and setLineColor swaps
 * the paint colour and redraws.
 */
package com.comm.widget.dashline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A dashed line through the middle of the view, horizontal or (when taller than wide) vertical. */
public class DashLineView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0x1A000000);
        // The stroke is at least one pixel even on low-density screens: density 0.75 still gives 1
        // px, while density 3 gives 3 px.
        mPaint.setStrokeWidth(Math.max(1f, density));
        // Dashes are 4 dp long with 3 dp gaps, e.g. 12 px on and 9 px off at density 3.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    public void setLineColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // A square view counts as horizontal.
        if (getHeight() > getWidth()) {
            mPath.moveTo(getWidth() / 2f, 0);
            mPath.lineTo(getWidth() / 2f, getHeight());
        } else {
            mPath.moveTo(0, getHeight() / 2f);
            mPath.lineTo(getWidth(), getHeight() / 2f);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
