// Stand-in for BannerViewPager (com.zhpan.bannerview / com.zhpan.indicator, not served by Maven Central): a row of page
// dots, the current one wider and in the checked colour, with round ends.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private int normalWidth;
    private int checkedWidth;
    private int sliderHeight;
    private int gap;
    private int radius = -1;
    private int normalColor = 0x80FFFFFF;
    private int checkedColor = 0xFFFFFFFF;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = (int) (8 * density);
        gap = normalWidth;
    }

    public void setSliderWidth(int normal, int checked) {
        normalWidth = normal;
        checkedWidth = checked;
        requestLayout();
    }

    public void setSliderHeight(int height) {
        sliderHeight = height;
        requestLayout();
    }

    public void setSliderGap(int gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setSliderRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = pageSize <= 0 ? 0 : checkedWidth + (pageSize - 1) * (normalWidth + gap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(sliderHeight, heightMeasureSpec));
    }

    /**
     * This stub draws fixed round-ended bars that only change when the page changes. The library's
     * indicator follows the swipe as the page is dragged and draws the chosen style.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius >= 0 ? radius : sliderHeight / 2f;
        float left = 0;
        for (int i = 0; i < pageSize; i++) {
            int w = i == current ? checkedWidth : normalWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            rect.set(left, 0, left + w, sliderHeight);
            canvas.drawRoundRect(rect, r, r, paint);
            left += w + gap;
        }
    }
}
