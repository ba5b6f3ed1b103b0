package com.pelvivel.galnenix.weather.main.bean.item;

import unnamed.AdItemModel;

/**
 * Last card of a weather list: the news pages.
 */
public class NewsItemBean extends AdItemModel {
    public static final int TYPE = 7;

    @Override
    public int getViewType() {
        return TYPE;
    }
}
