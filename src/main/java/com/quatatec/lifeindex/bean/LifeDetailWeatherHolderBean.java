/*
 * Holds the detail items for the weather section and reports type 1, which LifeDetailAdapter turns
 * into a LifeDetailWeatherHolder.
 */
package com.quatatec.lifeindex.bean;

import java.util.List;

import unnamed.AdItemModel;

public class LifeDetailWeatherHolderBean extends AdItemModel {

    public static final int TYPE_DETAIL_WEATHER = 1;
    public List<LifeIndexDetailBeanItem> itemDatas;



    public LifeDetailWeatherHolderBean(List<LifeIndexDetailBeanItem> itemDatas) {
        this.itemDatas = itemDatas;

    }

    @Override
    public int getViewType() {
        return TYPE_DETAIL_WEATHER;
    }


}
