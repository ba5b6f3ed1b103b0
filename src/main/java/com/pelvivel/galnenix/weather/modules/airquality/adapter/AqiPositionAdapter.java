/*
 * Binds a list of air-quality stations to rows showing the station name, its AQI number, and a
 * grade label with a matching background. The list passed in is kept and read directly, so the
 * rows reflect whatever the caller's list holds at bind time. A null list gives no rows.
 */
package com.pelvivel.galnenix.weather.modules.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.bean.AqiPositionBean;

import java.util.List;

import unnamed.AqiUtils;
import unnamed.AqiValueUtils;

/**
 * Rows of the monitoring stations: name, AQI and its grade. Shows the caller's list as it is.
 */
public class AqiPositionAdapter extends RecyclerView.Adapter<AqiPositionAdapter.PositionHolder> {
    public final List<AqiPositionBean> mList;

    public AqiPositionAdapter(List<AqiPositionBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public PositionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PositionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aqi_position, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PositionHolder holder, int position) {
        AqiPositionBean bean = mList.get(position);
        holder.name.setText(bean.name);
        // An AQI of zero or below shows a dash instead of a number, but the grade label and
        // background are still taken from the raw value.
        holder.value.setText(bean.aqi > 0 ? String.valueOf(AqiValueUtils.roundToLong(bean.aqi)) : "-");
        holder.grade.setText(AqiUtils.getAqiText(bean.aqi));
        holder.grade.setBackgroundResource(AqiUtils.getAqiBackground(bean.aqi));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up the three text views once per row, so binding does not repeat findViewById.
     */
    public static class PositionHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView value;
        public final TextView grade;

        public PositionHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_aqi_position_name);
            value = itemView.findViewById(R.id.tv_aqi_position_value);
            grade = itemView.findViewById(R.id.tv_aqi_position_grade);
        }
    }
}
