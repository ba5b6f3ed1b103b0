package com.pelvivel.galnenix.weather.main.bean.item;

import unnamed.AdItemModel;

/**
 * Operation slot below the life index card.
 */
public class LivingOperateItemBean extends AdItemModel {
    public static final int TYPE = 9;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
