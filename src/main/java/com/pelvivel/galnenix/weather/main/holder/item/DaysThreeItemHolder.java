/*
 * Shows the first forecast days as a horizontal list inside a home card and opens a day's detail
 * on tap. The constructor builds the RecyclerView and its HomeThreeDaysAdapter once. bindData only
 * pushes a new day list when the bean is flagged for refresh, then clears the flag so later binds
 * of the same bean skip the work.
 */
package com.pelvivel.galnenix.weather.main.holder.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.main.adapter.HomeThreeDaysAdapter;
import com.pelvivel.galnenix.weather.main.bean.item.DaysThreeItemBean;

import java.util.List;

import kotlin.Unit;
import unnamed.CityHelper;
import unnamed.ProtocolLinks;

/**
 * Home card with the first days side by side (HomeThreeDaysAdapter); a tap opens that day's detail.
 */
public class DaysThreeItemHolder extends CommItemHolder<DaysThreeItemBean> {
    public final HomeThreeDaysAdapter mAdapter;

    public DaysThreeItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        RecyclerView recyclerView = itemView.findViewById(R.id.recycler_home_3days);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The listener reads the city from CityHelper when the tap happens, not at bind time, so a
        // city chosen after binding is the one opened; it returns Unit.INSTANCE because the
        // adapter takes a Kotlin function.
        mAdapter = new HomeThreeDaysAdapter((data, position) -> {
            CityHelper city = CityHelper.getInstance();
            ProtocolLinks.openDayDetail(city.getAreaCode(), city.getCityName(), data.getDateStr());
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void bindData(DaysThreeItemBean bean, List<Object> payloads) {
        // A bean without refresh set has already been shown, so returning early keeps rebinds from
        // rebuilding the list.
        if (bean == null || !bean.refresh) {
            return;
        }
        // The flag is cleared before the empty check, so an empty day list is also handled only
        // once.
        bean.refresh = false;
        if (bean.threeDays == null || bean.threeDays.isEmpty()) {
            setHomeViewGone(itemView);
            return;
        }
        setHomeNormalBottomMargin(itemView);
        mAdapter.setNewData(bean.threeDays);
    }
}
