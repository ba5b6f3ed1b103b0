/*
 * Builds a sideways-scrolling 24-hour strip from a list of hourly entries. initView copies the
 * list and rebuilds one fixed-width column (time and sky icon) plus one AQI cell per hour. It then
 * hands the temperatures and the column width to the line view, so the line's points sit over the
 * columns. The same width drives getLastVisibleItemPosition, which maps the scroll offset back to
 * an hour. An optional Hour24StatisticCallback hears display, scrolling and column taps.
 */
package com.pelvivel.galnenix.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.galnenix.weather.databinding.ItemDays15Hour24BotmViewBinding;
import com.pelvivel.galnenix.weather.databinding.ItemDays15Hour24ChildViewBinding;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AqiUtils;
import unnamed.Hour24StatisticCallback;

/**
 * The 24-hour strip of a day: per hour its time, weather icon, temperature (on a line) and AQI,
 * scrolled sideways.
 */
public class Hour24ItemView extends FrameLayout {
    /**
     * Column width in dp; it is turned into pixels once, in the constructor.
     */
    public static final int ITEM_WIDTH_DP = 56;

    public final ItemDays15Hour24ChildViewBinding mBinding;
    public final int mItemWidth;
    public List<Hours72Bean.HoursEntity> mHours = new ArrayList<>();
    public Hour24StatisticCallback mStatisticCallback;

    public Hour24ItemView(Context context) {
        this(context, null);
    }

    public Hour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = ItemDays15Hour24ChildViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Pixel width of each hour column, truncated to an int: 56 dp at density 3 gives 168 px.
        mItemWidth = (int) (ITEM_WIDTH_DP * getResources().getDisplayMetrics().density);
        // Fires on every scroll change while the strip sits right of its start, so one swipe can
        // call slidStatistic many times.
        mBinding.days15Hour24Rootview.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (mStatisticCallback != null && mBinding.days15Hour24Rootview.getScrollX() > 0) {
                mStatisticCallback.slidStatistic();
            }
        });
    }

    public void setHour24StatisticCallback(Hour24StatisticCallback callback) {
        mStatisticCallback = callback;
    }

    public void initView(List<Hours72Bean.HoursEntity> hours) {
        // Keeps a copy so that later changes to the caller's list cannot shift the indexes used by
        // getTimeDesc. A null list becomes an empty strip.
        mHours = hours == null ? new ArrayList<>() : new ArrayList<>(hours);
        LinearLayout columns = mBinding.days15Hour24Hourllyt;
        LinearLayout aqiRow = mBinding.days15Hour24BotmHourllyt;
        // Both rows are cleared first because initView can run again on the same view; without
        // this, the columns would pile up.
        columns.removeAllViews();
        aqiRow.removeAllViews();
        // Temperatures follow the column order, so point i of the line matches column i.
        int[] temps = new int[mHours.size()];
        for (int i = 0; i < mHours.size(); i++) {
            Hours72Bean.HoursEntity hour = mHours.get(i);
            temps[i] = hour.getTemperValue();
            columns.addView(buildColumn(hour, i), new LinearLayout.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            ItemDays15Hour24BotmViewBinding aqi = ItemDays15Hour24BotmViewBinding.inflate(LayoutInflater.from(getContext()), aqiRow, true);
            // Hours without a valid AQI show a dash and keep the cell's default background.
            if (hour.isAqiValidate()) {
                aqi.itemHoursBotmAqi.setText(AqiUtils.getAqiText(hour.aqi));
                aqi.itemHoursBotmAqi.setBackgroundResource(AqiUtils.getAqiBackground(hour.aqi));
            } else {
                aqi.itemHoursBotmAqi.setText("--");
            }
        }
        mBinding.days15Hour24Hourlineview.setData(temps, mItemWidth);
        // showStatistic fires on every initView, not only the first one.
        if (mStatisticCallback != null) {
            mStatisticCallback.showStatistic();
        }
    }

    private LinearLayout buildColumn(Hours72Bean.HoursEntity hour, int position) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView time = new TextView(getContext());
        // Falls back to getTemperDateTime when the entry has no time text.
        time.setText(TextUtils.isEmpty(hour.time) ? hour.getTemperDateTime() : hour.time);
        time.setTextColor(0xFFFFFFFF);
        time.setTextSize(11);
        column.addView(time);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(hour.getSkyConIcon());
        int size = mItemWidth / 2;
        column.addView(icon, new LinearLayout.LayoutParams(size, size));
        // Each column captures its own position, so a tap reports that hour's index in the list.
        column.setOnClickListener(v -> {
            if (mStatisticCallback != null) {
                mStatisticCallback.clickStatistic(position);
            }
        });
        return column;
    }

    /**
     * The time of the last hour in view, e.g. "15:00".
     */
    public String getTimeDesc() {
        int index = getLastVisibleItemPosition();
        // Returns an empty string rather than null when no hour can be found.
        if (index < 0 || index >= mHours.size()) {
            return "";
        }
        Hours72Bean.HoursEntity hour = mHours.get(index);
        return TextUtils.isEmpty(hour.time) ? hour.getTemperDateTime() : hour.time;
    }

    public int getLastVisibleItemPosition() {
        if (mHours.isEmpty() || mItemWidth == 0) {
            return -1;
        }
        // The right edge of the visible area in content pixels, divided by the column width, minus
        // one, gives the last column whose right edge is in view, clamped to the list. Example:
        // with a scroll of 100 px, a width of 1000 px and 168 px columns, 1100 / 168 = 6, so the
        // index is 5. An empty list returns -1.
        int right = mBinding.days15Hour24Rootview.getScrollX() + mBinding.days15Hour24Rootview.getWidth();
        return Math.min(mHours.size() - 1, Math.max(0, right / mItemWidth - 1));
    }
}
