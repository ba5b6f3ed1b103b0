/*
 * Draws a polyline of temperatures, one point centred in each column of a fixed width, with every
 * value written above its point. setData stores the temperatures and column width and asks for a
 * new layout, because onMeasure makes the view as wide as all columns; onDraw scales the points
 * between the coldest and warmest value.
 */
package com.pelvivel.galnenix.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 24-hour temperature line of item_days15_hour24_child_view: one point per hour column (each
 * itemWidth wide), its temperature written above it.
 */
public class Hour24LineView extends View {
    public int[] mTemps = new int[0];
    public int mItemWidth;
    public final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Hour24LineView(Context context) {
        this(context, null);
    }

    public Hour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
        mLinePaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(11 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(int[] temps, int itemWidth) {
        mTemps = temps == null ? new int[0] : temps;
        mItemWidth = itemWidth;
        // The width depends on the count and the column width, so a new measure is needed, not
        // only a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: 24 temperatures in 60 px columns need 1440 px, so a horizontal scroller around
        // it can scroll; a wider measured width is kept as it is.
        setMeasuredDimension(Math.max(getMeasuredWidth(), mItemWidth * mTemps.length), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTemps.length == 0) {
            return;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int t : mTemps) {
            min = Math.min(min, t);
            max = Math.max(max, t);
        }
        // Two text heights are left at the top so the warmest label fits above its point.
        float top = mTextPaint.getTextSize() * 2;
        float bottom = getHeight() - mLinePaint.getStrokeWidth() * 2;
        // At least 1 keeps a day of equal temperatures from dividing by zero; then every point
        // sits at the bottom.
        float range = Math.max(1, max - min);
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < mTemps.length; i++) {
            // Column centre: with 60 px columns, hour 2 is at x 150.
            float x = mItemWidth * i + mItemWidth / 2f;
            // Example: temperatures from 10 to 20, top 30 and bottom 200: a value of 15 gives 200
            // − 170 × 5 / 10 = 115, halfway up.
            float y = bottom - (bottom - top) * (mTemps[i] - min) / range;
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, mLinePaint);
            }
            // The label's baseline is half a text height above the point, and the paint's centre
            // alignment centres it on x.
            canvas.drawText(mTemps[i] + "°", x, y - mTextPaint.getTextSize() / 2, mTextPaint);
            lastX = x;
            lastY = y;
        }
    }
}
