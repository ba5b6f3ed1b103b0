/*
 * Draws a faint track half ring and, over it, an arc from the left end whose length is the value's
 * share of 500, coloured by grade. setValue clamps the value and picks the colour, and onDraw only
 * reads them; the value paint starts as a copy of the track paint, so both arcs share width and
 * round caps.
 */
package com.pelvivel.galnenix.weather.modules.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Half ring showing an AQI value on the 0-500 scale, in the colour of its grade.
 */
public class NewAirQualityProgressView extends View {
    public static final long MAX_VALUE = 500;
    /**
     * Upper bounds of the first five grades; GRADE_COLORS has one more entry, for values above the
     * last bound.
     */
    public static final int[] GRADE_LIMITS = {50, 100, 150, 200, 300};
    public static final int[] GRADE_COLORS = {
            Color.rgb(0x5B, 0xD5, 0x6D), Color.rgb(0xF5, 0xC4, 0x2C), Color.rgb(0xFF, 0x8A, 0x2B),
            Color.rgb(0xF2, 0x4E, 0x4E), Color.rgb(0xA3, 0x3E, 0xC9), Color.rgb(0x8A, 0x1C, 0x3A)};

    public final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF mOval = new RectF();
    public long mValue;

    public NewAirQualityProgressView(Context context) {
        this(context, null);
    }

    public NewAirQualityProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = getResources().getDisplayMetrics().density * 8;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setColor(Color.argb(0x33, 0xFF, 0xFF, 0xFF));
        mValuePaint.set(mTrackPaint);
    }

    public void setValue(long value) {
        // Clamped to 0..500: −5 becomes 0 and 620 becomes 500, so the arc never runs past the
        // right end.
        mValue = Math.max(0, Math.min(MAX_VALUE, value));
        mValuePaint.setColor(colorOf(mValue));
        invalidate();
    }

    public static int colorOf(long value) {
        for (int i = 0; i < GRADE_LIMITS.length; i++) {
            // The first bound not below the value wins: 120 passes 50 and 100 and matches 150,
            // giving the third colour; 50 itself still belongs to the first grade.
            if (value <= GRADE_LIMITS[i]) {
                return GRADE_COLORS[i];
            }
        }
        return GRADE_COLORS[GRADE_COLORS.length - 1];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mTrackPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() * 2 - getPaddingBottom() - half);
        canvas.drawArc(mOval, 180, 180, false, mTrackPaint);
        if (mValue > 0) {
            // The arc starts at 180° and sweeps clockwise: a value of 250 sweeps 90° and ends at
            // the top, 500 ends at the right.
            canvas.drawArc(mOval, 180, 180f * mValue / MAX_VALUE, false, mValuePaint);
        }
    }
}
