/*
 * Builds one fishing site's day columns in two parallel rows and feeds the day indexes to the line
 * chart between them. bindData clears both rows, then for each day inflates a top cell with the
 * index and a bottom cell with the date, level, weather icon and temperature range. Each cell is
 * added at the same fixed width, so column i of both rows lines up with point i of the chart. The
 * chart gets that same width, so each point sits in the middle of its column.
 */
package com.weather.angling.slte.mvp.holder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.example.angling.site.databinding.ViewAnglingsiteItemFifteenForecastBinding;
import com.example.angling.site.databinding.ViewAnglingsiteItemFifteenForecastBottomBinding;
import com.example.angling.site.databinding.ViewAnglingsiteItemFifteenForecastTopBinding;
import com.weather.angling.slte.bean.AnglingSiteBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DensityUtils;
import unnamed.WeatherIconUtils;

/**
 * A fishing site's coming days, one column a day: the fishing index above its point on the
 * index line, then the date, the index level, the day's weather and its temperatures.
 */
public class AnglingSiteItemHolder extends CommItemHolder<AnglingSiteBean.FishFarm> {
    /**
     * Binding of the whole item; its two rows and the chart are rebuilt on every bind.
     */
    public final ViewAnglingsiteItemFifteenForecastBinding mBinding;

    public AnglingSiteItemHolder(@NonNull ViewAnglingsiteItemFifteenForecastBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @Override
    public void bindData(AnglingSiteBean.FishFarm bean, List<Object> payloads) {
        // Clearing first matters because holders are rebound: without it, a second bind would
        // append a new set of columns after the old ones.
        mBinding.llFifteenDayWeather.removeAllViews();
        mBinding.llClickView.removeAllViews();
        List<AnglingSiteBean.FishDay> days = bean == null ? null : bean.days;
        // With no bean or no day list the rows stay empty and the chart gets null, which it turns
        // into an empty value array, so nothing stale is drawn.
        if (days == null) {
            mBinding.dlcvFifteenDayTempChart.setData(null, 0);
            return;
        }
        // One width serves the top row, the bottom row and the chart alike; differing widths would
        // shift the chart points off their columns.
        int itemWidth = DensityUtils.dp2px(mContext, 64f);
        int[] indexes = new int[days.size()];
        LayoutInflater inflater = LayoutInflater.from(mContext);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", Locale.CHINA);
        for (int i = 0; i < days.size(); i++) {
            AnglingSiteBean.FishDay day = days.get(i);
            indexes[i] = day.index;
            ViewAnglingsiteItemFifteenForecastTopBinding top = ViewAnglingsiteItemFifteenForecastTopBinding.inflate(inflater, mBinding.llFifteenDayWeather, false);
            top.agricultureIndexChartMax.setText(String.valueOf(day.index));
            addColumn(mBinding.llFifteenDayWeather, top.getRoot(), itemWidth);
            ViewAnglingsiteItemFifteenForecastBottomBinding bottom = ViewAnglingsiteItemFifteenForecastBottomBinding.inflate(inflater, mBinding.llClickView, false);
            // day.date is read as epoch milliseconds and shown as month/day.
            bottom.agricultureIndexChartDate.setText(format.format(new Date(day.date)));
            bottom.anglingSiteDyIndex.setText(day.level);
            bottom.anglingSiteImage.setImageResource(WeatherIconUtils.getIconRes(day.skycon, false));
            // A day with minTemp 12 and maxTemp 20 shows "12~20°".
            bottom.anglingSiteIndex.setText(day.minTemp + "~" + day.maxTemp + "°");
            addColumn(mBinding.llClickView, bottom.getRoot(), itemWidth);
        }
        mBinding.dlcvFifteenDayTempChart.setData(indexes, itemWidth);
    }

    /**
     * Adds the cell at a fixed width and wrap-content height, which keeps all columns equally wide
     * whatever their content.
     */
    private static void addColumn(android.widget.LinearLayout row, View column, int width) {
        row.addView(column, new android.widget.LinearLayout.LayoutParams(width, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
