/*
 * Inflates a row of time labels with a marker line at each end and reports where the markers sit,
 * so that MinWaterSeekView can align its bar with them. Label texts come from setTimeStrings, and
 * the marker positions are meaningful only after layout.
 */
package com.quatatec.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnenix.weather.R;

public class MinWaterTimeLayout extends FrameLayout {
    /**
     * Only indexes 0 to 4 are filled from the layout.
     */
    public TextView[] mTvArray = new TextView[6];
    public View mViewFirstLine, mViewLastLine;

    public MinWaterTimeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // 加载布局
        View view = View.inflate(getContext(), R.layout.weather_graphic_min_water_time_view, this);
        mTvArray[0] = (TextView) view.findViewById(R.id.tvTime1);
        mTvArray[1] = (TextView) view.findViewById(R.id.tvTime2);
        mTvArray[2] = (TextView) view.findViewById(R.id.tvTime3);
        mTvArray[3] = (TextView) view.findViewById(R.id.tvTime4);
        mTvArray[4] = (TextView) view.findViewById(R.id.tvTime5);

        mViewFirstLine = view.findViewById(R.id.viewFirstLine);
        mViewLastLine = view.findViewById(R.id.viewLastLine);
    }

    public int getFirstTimePosX() {
        // Horizontal centre of the first marker in this layout's coordinates; for example, x=16
        // and width 8 give 20.
        return (int) mViewFirstLine.getX() + mViewFirstLine.getMeasuredWidth() / 2;
    }

    public int getLastTimePosX() {
        // Right edge of the last marker rather than its centre; for example, x=612 and width 8
        // give 620.
        return (int) mViewLastLine.getX() + mViewLastLine.getMeasuredWidth();
    }

    public void setTimeStrings(String[] datas) {
        // Null or empty input keeps the current texts, and strings beyond the array length are
        // ignored.
        if (datas == null || datas.length == 0) {
            return;
        }
        for (int i = 0; i < datas.length; i++) {
            if (mTvArray.length <= i) {
                return;
            }
            mTvArray[i].setText(datas[i]);
        }
    }
}
