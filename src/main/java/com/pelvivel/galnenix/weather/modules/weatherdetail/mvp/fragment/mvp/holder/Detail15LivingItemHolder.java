package com.pelvivel.galnenix.weather.modules.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.banner.LivingEntity;
import com.pelvivel.galnenix.weather.main.bean.item.LivingItemBean;

import java.util.List;

/**
 * The life index card of a day: one line (name and brief) for each entry the bean carries; without
 * entries the card is not shown.
 */
public class Detail15LivingItemHolder extends CommItemHolder<LivingItemBean> {
    public final LinearLayout mList;

    public Detail15LivingItemHolder(@NonNull View itemView) {
        super(itemView);
        mList = itemView.findViewById(R.id.living_list);
    }

    @Override
    public void bindData(LivingItemBean bean, List<Object> payloads) {
        // The title stays; the entries of an earlier bind go.
        mList.removeViews(1, mList.getChildCount() - 1);
        if (bean == null || bean.livingList == null || bean.livingList.isEmpty()) {
            setViewGone(itemView);
            return;
        }
        setViewVisible(itemView);
        for (LivingEntity living : bean.livingList) {
            TextView line = new TextView(mContext);
            line.setTextColor(0xFFFFFFFF);
            line.setPadding(0, 12, 0, 0);
            line.setText(living.name + "  " + living.brief);
            mList.addView(line);
        }
    }
}
