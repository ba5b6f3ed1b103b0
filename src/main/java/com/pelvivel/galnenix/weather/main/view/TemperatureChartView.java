/*
 * Draws two temperature polylines, day and night, across the view's width. onDraw takes one
 * maximum and one minimum over both arrays and scales every point into the band left between
 * topSpace and bottomSpace, so both lines share a scale. Each line is drawn point by point, with a
 * segment joining each point to the one before. The setters replace an array or today's index and
 * redraw.
 */
package com.pelvivel.galnenix.weather.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The 45-day chart's lines: day (maximum) and night (minimum) temperatures, one point per day
 * column, drawn over the date columns of FortyFiveChartView. The point of "today" is drawn larger.
 */
public class TemperatureChartView extends View {
    /**
     * The arrays are held as given, and only the first min(day length, night length) entries are
     * drawn.
     */
    public int[] tempDay = new int[0];
    public int[] tempNight = new int[0];
    /**
     * Index of the point drawn with the larger circle; an index outside the arrays enlarges no
     * point.
     */
    public int today = 0;

    private final Paint dayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float topSpace;
    private final float bottomSpace;
    private final float radius;

    public TemperatureChartView(Context context) {
        this(context, null);
    }

    public TemperatureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Space kept free above and below the lines, converted from dp to pixels.
        topSpace = dp(70);
        bottomSpace = dp(50);
        radius = dp(3);
        dayPaint.setColor(Color.parseColor("#FF8F00"));
        dayPaint.setStrokeWidth(dp(2));
        nightPaint.setColor(Color.parseColor("#1E88E5"));
        nightPaint.setStrokeWidth(dp(2));
    }

    public void setTempDay(int[] tempDay) {
        this.tempDay = tempDay;
        invalidate();
    }

    public void setTempNight(int[] tempNight) {
        this.tempNight = tempNight;
        invalidate();
    }

    public void setToday(int today) {
        this.today = today;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = Math.min(tempDay.length, tempNight.length);
        if (count == 0 || getWidth() == 0) {
            return;
        }
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, Math.max(tempDay[i], tempNight[i]));
            min = Math.min(min, Math.min(tempDay[i], tempNight[i]));
        }
        // Each point sits in the middle of an equal-width column: with 5 days on 500 px, the
        // points fall at x = 50, 150, 250 and so on.
        float column = getWidth() / (float) count;
        float height = getHeight() - topSpace - bottomSpace;
        // At least 1, so equal temperatures don't divide by zero; every point then sits on the top
        // edge of the band.
        float range = Math.max(1, max - min);
        drawLine(canvas, tempDay, count, column, height, range, max, dayPaint);
        drawLine(canvas, tempNight, count, column, height, range, max, nightPaint);
    }

    private void drawLine(Canvas canvas, int[] temps, int count, float column, float height, float range, int max, Paint paint) {
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < count; i++) {
            float x = column * i + column / 2;
            // Higher temperatures sit higher: the maximum maps to topSpace and the minimum to
            // topSpace plus height. Example: with a max of 30, a min of 10 and a height of 200 px,
            // a temperature of 20 lands at topSpace + 100.
            float y = topSpace + (max - temps[i]) / range * height;
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            // Today's point is drawn at 1.6 times the normal radius.
            canvas.drawCircle(x, y, i == today ? radius * 1.6f : radius, paint);
            lastX = x;
            lastY = y;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
