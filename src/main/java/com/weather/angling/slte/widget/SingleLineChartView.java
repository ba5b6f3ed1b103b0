/*
 * Draws a polyline with a dot per value, scaled so the row's largest value touches the top padding
 * and the smallest the bottom padding. setData stores the values and the column width and asks for
 * a new layout and a redraw. onMeasure makes the view exactly as wide as all columns together, and
 * onDraw maps each value to a point in its column.
 */
package com.weather.angling.slte.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * One line through a row of values, a point in the middle of each column of the given width, the
 * highest value at the top and the lowest at the bottom.
 */
public class SingleLineChartView extends View {
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;
    /**
     * Never null: setData replaces null with an empty array, so onMeasure and onDraw can read its
     * length.
     */
    private int[] mValues = new int[0];
    private int mItemWidth;

    public SingleLineChartView(Context context) {
        this(context, null);
    }

    public SingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mLinePaint.setColor(0xFF3D8BFF);
        mPointPaint.setColor(0xFF3D8BFF);
    }

    /**
     * @param values    one value a column
     * @param itemWidth the width of a column in px
     */
    public void setData(int[] values, int itemWidth) {
        mValues = values == null ? new int[0] : values;
        mItemWidth = itemWidth;
        // requestLayout is needed because the width depends on the value count and column width;
        // invalidate alone would keep the old size.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (60 * mDensity), heightMeasureSpec);
        // Width is count times column width, so 15 values at 128 px give 1920 px; with no values
        // it is 0.
        setMeasuredDimension(mValues.length * mItemWidth, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mValues.length == 0) {
            return;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int v : mValues) {
            max = Math.max(max, v);
            min = Math.min(min, v);
        }
        float pad = 6 * mDensity;
        float span = getHeight() - 2 * pad;
        mPath.reset();
        for (int i = 0; i < mValues.length; i++) {
            float x = mItemWidth * i + mItemWidth / 2f;
            // Example: a height of 120 px at density 2 gives pad 12 and span 96; with max 80 and
            // min 20, a value of 50 lands at 12 + 96·30/60 = 60. When all values are equal the
            // division would be by zero, so every point sits on the middle line instead.
            float y = max == min ? getHeight() / 2f : pad + span * (max - mValues[i]) / (float) (max - min);
            if (i == 0) {
                mPath.moveTo(x, y);
            } else {
                mPath.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * mDensity, mPointPaint);
        }
        // The path is drawn after the loop, so the line lies over the dots.
        canvas.drawPath(mPath, mLinePaint);
    }
}
