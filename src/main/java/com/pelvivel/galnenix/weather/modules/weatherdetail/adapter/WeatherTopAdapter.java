/*
 * Shows one tab per D45WeatherX day for a ViewPager2. Each tab shows weather text, a formatted
 * date and a relative-day or weekday label, follows the day's selected flag, and switches the
 * pager to its own position when tapped. Data is kept in an internal list filled by copying from
 * the constructor and replaceData, so changes to the caller's list show only after replaceData.
 * All binding is done in the payload overload of onBindViewHolder.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.entity.D45WeatherX;
import com.galnenix.weather.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.DateUtils2;

public class WeatherTopAdapter extends RecyclerView.Adapter<WeatherTopAdapter.DayViewHolder> {
    public Context mContext;
    /**
     * Created here, so the constructor and replaceData fill it with addAll rather than keeping the
     * caller's list.
     */
    public List<D45WeatherX> mList = new ArrayList<>();
    public ViewPager2 viewPager;

    public WeatherTopAdapter(Context context, List<D45WeatherX> list, ViewPager2 viewPager) {
        this.mContext = context;
        this.viewPager = viewPager;
        // A null list throws NullPointerException at addAll.
        mList.addAll(list);
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0) {
            return mList.size();
        }
        return 0;
    }

    public void replaceData(List<D45WeatherX> data) {
        // Clearing first keeps old days from staying in the list. notifyDataSetChanged then
        // rebinds every tab.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.everyday_detail_tab, parent, false);
        return new DayViewHolder(view);
    }

    /**
     * RecyclerView calls the payload overload for each bind, and that overload does the work.
     */
    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The superclass call forwards to the two-argument overload, which is empty.
        super.onBindViewHolder(holder, position, payloads);
        if (mList.isEmpty()) {
            return;
        }
        D45WeatherX bean = mList.get(position);
        if (bean == null)
            return;
        // isSelected returns a Boolean. If it is null, the four views keep the selection state
        // from earlier bindings of this holder.
        if (bean.isSelected() != null) {
            holder.rootLayout.setSelected(bean.isSelected());
            holder.weatherView.setSelected(bean.isSelected());
            holder.dateView.setSelected(bean.isSelected());
            holder.centerDateView.setSelected(bean.isSelected());
        }
        if (bean != null) {
            Date date = bean.getCurDate();
            // If date formatting throws, the error is printed, and any text not yet set keeps its
            // earlier value.
            try {
                // 处理日期格式
                String showDate = getDayInfo(date, false);
                holder.weatherView.setText(bean.getWeatherStatus(false));
                holder.dateView.setText(showDate);
                holder.centerDateView.setText(getDayInfo(date, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to this tab's index without a smooth scroll. It uses the position captured
                // at this binding.
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    /**
     * isWeek 为 false 时返回日期文本，为 true 时返回今天、明天、后天、昨天或星期文本
     */
    private String getDayInfo(Date date, boolean isWeek) {
        // When isWeek is true, the checks run in order: today, tomorrow, day after tomorrow,
        // yesterday. The first match wins, and any other date gets its weekday. For example,
        // tomorrow's date with isWeek true gives "明天", and the same date with isWeek false gives
        // the formatted date.
        String defaultDate;
        if (!isWeek) {
            defaultDate = DateUtils2.formatDate(date);
            return defaultDate;
        } else if (DateUtils2.isSameDay(date, DateUtils2.getToday())) {  // 今天
            return "今天";
        } else if (DateUtils2.isSameDay(date, DateUtils2.getTomorrow())) {  // 明天
            return "明天";
        } else if (DateUtils2.isSameDay(date, DateUtils2.getDayAfterTomorrow())) {  // 后天
            return "后天";
        } else if (DateUtils2.isSameDay(date, DateUtils2.getYesterday())) { // 昨天
            return "昨天";
        } else if (isWeek) {
            return DateUtils2.formatWeekDay(date);
        } else {
            return DateUtils2.formatDate(date);
        }
    }

    /**
     * Looks up the tab's four views once per holder so each binding can reuse them.
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView dateView;
        public TextView centerDateView;
        public TextView weatherView;
        public LinearLayout rootLayout;

        public DayViewHolder(@NonNull View iv) {
            super(iv);
            // Keeps its own reference to the root view passed to the superclass.
            itemView = iv;
            dateView = (TextView) iv.findViewById(R.id.tv_date);
            centerDateView = (TextView) iv.findViewById(R.id.tv_center_date);
            weatherView = (TextView) iv.findViewById(R.id.tv_weather_condition);
            rootLayout = (LinearLayout) iv.findViewById(R.id.ll_everyday_detail_tab_root);
        }
    }
}
