/*
 * Inflates the air-quality layout into itself and keeps its five child views. setData fills them
 * from one Detail15AqiItemBean and can be called again on the same view, so every field it sets is
 * also reset.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.weatherdetail.bean.Detail15AqiItemBean;
import com.pelvivel.galnenix.weather.modules.widget.chart.NewAirQualityProgressView;

import unnamed.AqiUtils;
import unnamed.AqiValueUtils;

/**
 * Air-quality card of a day: the AQI on a half ring, its grade and the day's advice; today's card
 * invites a tap for the details.
 */
public class AirQualityItemView extends FrameLayout {
    public final NewAirQualityProgressView mProgressView;
    public final TextView mValueView;
    public final TextView mGradeView;
    public final TextView mDescView;
    public final TextView mMoreView;

    public AirQualityItemView(Context context) {
        this(context, null);
    }

    public AirQualityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes this FrameLayout the parent of the inflated views, which lets
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_detail15_air_quality, this, true);
        mProgressView = findViewById(R.id.detail15_aqi_progress);
        mValueView = findViewById(R.id.detail15_aqi_value);
        mGradeView = findViewById(R.id.detail15_aqi_grade);
        mDescView = findViewById(R.id.detail15_aqi_desc);
        mMoreView = findViewById(R.id.detail15_aqi_more);
    }

    /**
     * Shows the AQI of the bean; "-" and no grade when there is no reading.
     */
    public void setData(boolean isToday, Detail15AqiItemBean bean) {
        // The bean must be non-null. The reading is rounded once and used for both the ring and
        // the text; the ring clamps negative values to 0. The text uses "-" for any value of 0 or
        // below, so a reading of exactly 0 also shows "-".
        long value = AqiValueUtils.roundToLong(bean.value);
        mProgressView.setValue(Math.max(0, value));
        mValueView.setText(bean.value > 0 ? String.valueOf(value) : "-");
        String grade = AqiUtils.getAqiText(bean.value);
        mGradeView.setText(grade);
        // The grade background is cleared when there is no grade, so a later call does not keep
        // the colour of an earlier one.
        if (!TextUtils.isEmpty(grade)) {
            mGradeView.setBackgroundResource(AqiUtils.getAqiBackground(bean.value));
        } else {
            mGradeView.setBackground(null);
        }
        mDescView.setText(bean.desc == null ? "" : bean.desc);
        // The tap prompt shows only on today's card.
        mMoreView.setVisibility(isToday ? VISIBLE : GONE);
    }
}
