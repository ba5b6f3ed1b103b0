package com.pelvivel.galnenix.weather.main.bean.item;

import unnamed.AdItemModel;

/**
 * News slot in the middle of the home list.
 */
public class MiddleNewsItemBean extends AdItemModel {
    public static final int TYPE = 10;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
