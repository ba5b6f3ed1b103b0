package com.pelvivel.galnenix.weather.main.bean.item;

import com.pelvivel.galnenix.weather.main.banner.LivingEntity;

import java.util.List;

import unnamed.AdItemModel;

/**
 * Life index card with the ad position shown inside it.
 */
public class LivingItemBean extends AdItemModel {
    public static final int TYPE = 6;

    public List<LivingEntity> livingList;
    public String adPosition;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
