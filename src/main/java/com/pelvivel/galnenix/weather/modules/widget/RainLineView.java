/*
 * Draws a faint four-line grid and, over it, a curve through the per-minute values with the area
 * under it filled. setData fixes the values and the vertical scale, setLineColor sets both paints,
 * and both redraw; onDraw only reads that state and reuses one Path.
 */
package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rain curve of min_water_view: one value per minute, drawn from left (now) to right, scaled to
 * the four intensity rows of the chart (top row = maxValue).
 */
public class RainLineView extends View {
    public int[] mValues = new int[0];
    /**
     * Value at the top grid line; 400 unless setData meets a larger value.
     */
    public int mMaxValue = 400;
    public final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path mPath = new Path();

    public RainLineView(Context context) {
        this(context, null);
    }

    public RainLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
        mFillPaint.setStyle(Paint.Style.FILL);
        mGridPaint.setColor(Color.argb(0x33, 0xFF, 0xFF, 0xFF));
        setLineColor(Color.rgb(0x4F, 0xC3, 0xF7));
    }

    public void setLineColor(int color) {
        mLinePaint.setColor(color);
        // The fill keeps the line's colour at alpha 0x55, so the area under the curve is a
        // translucent version of the line.
        mFillPaint.setColor(Color.argb(0x55, Color.red(color), Color.green(color), Color.blue(color)));
        invalidate();
    }

    /**
     * values: intensity per minute; the scale grows when a value exceeds the default top row.
     */
    public void setData(int[] values) {
        mValues = values == null ? new int[0] : values;
        // The scale never drops below 400: with a peak of 250 the top line stays 400, with a peak
        // of 600 the top line becomes 600 and the curve touches it.
        int max = 400;
        for (int v : mValues) {
            max = Math.max(max, v);
        }
        mMaxValue = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (int i = 1; i <= 4; i++) {
            // For a height of 200 this puts lines at y 150, 100, 50 and 0; the bottom edge gets
            // none.
            float y = h - h * i / 4f;
            canvas.drawLine(0, y, w, y, mGridPaint);
        }
        // A curve needs two points; with fewer only the grid is shown.
        if (mValues.length < 2) {
            return;
        }
        mPath.reset();
        // Dividing by the count minus one puts the first value at the left edge and the last at
        // the right: 121 values across 600 px are 5 px apart.
        float step = w / (float) (mValues.length - 1);
        for (int i = 0; i < mValues.length; i++) {
            // Example: value 200 with a max of 400 on a 100 px view gives y 50, halfway up.
            float y = h - h * Math.min(mValues[i], mMaxValue) / (float) mMaxValue;
            if (i == 0) {
                mPath.moveTo(0, y);
            } else {
                mPath.lineTo(i * step, y);
            }
        }
        // The line is stroked before the path is closed, so only the curve is outlined, not the
        // sides and bottom added afterwards for the fill.
        canvas.drawPath(mPath, mLinePaint);
        mPath.lineTo(w, h);
        mPath.lineTo(0, h);
        mPath.close();
        canvas.drawPath(mPath, mFillPaint);
    }
}
