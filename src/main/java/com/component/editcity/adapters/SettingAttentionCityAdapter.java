package com.component.editcity.adapters;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galnenix.weather.R;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.List;

/**
 * The followed-city list of the settings tab: AttentionCityAdapter's rows, whose swipe menu
 * button (tv_right_delete) also reports its clicks.
 */
public class SettingAttentionCityAdapter extends AttentionCityAdapter {

    public SettingAttentionCityAdapter(Context context, @Nullable List<AttentionCityEntity> datas) {
        super(context, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionCityEntity cityData) {
        super.convert(helper, cityData);
        if (helper != null && cityData != null) {
            helper.addOnClickListener(R.id.tv_right_delete);
        }
    }
}
