/*
 * Lays a SeekBar over a row of time labels for minute-level precipitation and converts bar
 * positions to data indexes. After the first global layout it sets the labels, stretches the bar
 * between the first and last label markers, and derives the progress range from that width.
 * getProgressIndex and setProgress convert between progress and an index over mInterval equal
 * steps. setInterval therefore has to be called before that first layout for the step size to
 * match the data.
 */
package com.quatatec.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.galnenix.weather.R;

public class MinWaterSeekView extends RelativeLayout {

    public static final String TAG = "MinWaterSeekView";
    public SeekBar seekBar;
    public MinWaterTimeLayout minWaterTimeView;

    public MinWaterSeekView(Context context) {
        this(context, null);
    }

    public MinWaterSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MinWaterSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        addOnGlobalLayoutListener();
    }

    private void init() {
        // 加载布局
        View view = View.inflate(getContext(), R.layout.weather_graphic_min_water_custom_progross, this);
        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        // The bar stays hidden until 500 ms after the layout listener has sized it.
        seekBar.setVisibility(INVISIBLE);
        minWaterTimeView = (MinWaterTimeLayout) view.findViewById(R.id.min_water_time_view);
    }

    /**
     * 首次布局完成后，让进度条与首尾时间刻度对齐，并计算每个刻度对应的进度
     */
    public void addOnGlobalLayoutListener() {
        minWaterTimeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                seekBarWidth = seekBar.getMeasuredWidth();
                seekBarHeight = seekBar.getHeight();
                Log.i(TAG, "onGlobalLayout()->seekBarWidth:" + seekBarWidth + ",seekBarHeight:" + seekBarHeight);
                setDatas();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int firstTimeLeft = minWaterTimeView.getFirstTimePosX();
                int lastTimeRight = minWaterTimeView.getLastTimePosX();

                RelativeLayout.LayoutParams layoutParams = (LayoutParams) seekBar.getLayoutParams();
                // Example: markers at x=20 and x=620 give the bar a width of 600 px and a left
                // margin of 20.
                layoutParams.width = lastTimeRight - firstTimeLeft;
                layoutParams.leftMargin = firstTimeLeft;
                seekBar.setLayoutParams(layoutParams);

                mStartProgress = 0;
                mMaxProgress = layoutParams.width;
                // Progress is scaled by 10 for finer steps; with width 600 and the default
                // mInterval 24, the max is 6000 and each step is 6000 / 24 = 250 by integer
                // division.
                mIntervalProgress = mMaxProgress * 10 / mInterval;
                seekBar.setMax(mMaxProgress * 10);

                //延时，怕进度设置不上
                seekBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setVisibility(VISIBLE);
                        seekBar.setProgress(mStartProgress);
                    }
                }, 500);

            }
        });
    }

    public int seekBarWidth;
    public int seekBarHeight;
    public int mStartProgress;
    public int mMaxProgress;
    public int mIntervalProgress;

    /**
     * Example: progress 1300 with a step of 250 gives index 5, because integer division rounds
     * down; before layout the step is 0 and index 0 is returned.
     */
    public int getProgressIndex() {
        int index = 0;
        try {
            if (mIntervalProgress != 0) {
                index = (seekBar.getProgress() - mStartProgress) / mIntervalProgress;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return index;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setDatas() {
        String[] datas = {"现在", "30分钟", "60分钟", "90分钟", "120分钟"};
        minWaterTimeView.setTimeStrings(datas);
    }

    public int mInterval = 24;

    public void setInterval(int interval) {
        // Stores the number of gaps between points: 25 points give 24 steps, which matches the
        // default.
        mInterval = interval - 1;
    }

    public void setProgress(int index) {
        // Inverse of getProgressIndex: index 5 with a step of 250 sets progress 1250; before
        // layout every index maps to 0.
        seekBar.setProgress(mStartProgress + mIntervalProgress * index);
    }


}
