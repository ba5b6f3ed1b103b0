package com.pelvivel.galnenix.weather.modules.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelvivel.galnenix.weather.databinding.MinWaterViewBinding;

/**
 * Two-hour precipitation chart of the minute-rain screen (min_water_view): the curve, the four
 * intensity rows and the time marks.
 */
public class MinWaterLayout extends FrameLayout {
    public static final String TYPE_SNOW = "snow";
    public final MinWaterViewBinding mBinding;

    public MinWaterLayout(Context context) {
        this(context, null);
    }

    public MinWaterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = MinWaterViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * values: one intensity per minute (mm/h × 100); the marks split the span into five parts.
     */
    public void setData(int[] values) {
        int minutes = values == null ? 0 : values.length;
        int part = Math.max(1, minutes / 5);
        mBinding.tvTimeNow.setText("现在");
        mBinding.tvTimeSecond.setText(part + "分");
        mBinding.tvTimeThree.setText(part * 2 + "分");
        mBinding.tvTimeFour.setText(part * 3 + "分");
        mBinding.tvTimeFive.setText(part * 4 + "分");
        mBinding.tvTimeSix.setText(minutes + "分");
        mBinding.hourView.setData(values);
    }

    /**
     * weatherType "snow" labels the rows as snow and draws the curve white; anything else as rain.
     */
    public void setUI(String weatherType) {
        boolean snow = TYPE_SNOW.equals(weatherType);
        mBinding.tvRainSmall.setText(snow ? "小雪" : "小雨");
        mBinding.tvRainMiddle.setText(snow ? "中雪" : "中雨");
        mBinding.tvRainBig.setText(snow ? "大雪" : "大雨");
        mBinding.tvRainStorm.setText(snow ? "暴雪" : "暴雨");
        mBinding.hourView.setLineColor(snow ? Color.WHITE : Color.rgb(0x4F, 0xC3, 0xF7));
    }
}
