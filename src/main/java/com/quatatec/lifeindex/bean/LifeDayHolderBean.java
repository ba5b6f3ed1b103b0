/*
 * Carries one day's index items with its tab label, taken from currentDateDay, and reports view
 * type 1.
 */
package com.quatatec.lifeindex.bean;

import java.util.List;

import unnamed.AdItemModel;

public class LifeDayHolderBean extends AdItemModel {

    public List<LifeAdapterItemBean> itemDatas;

    public String tabName;


    public LifeDayHolderBean(List<LifeAdapterItemBean> itemDatas,String currentDateDay) {
        this.itemDatas = itemDatas;
        this.tabName = currentDateDay;
    }

    @Override
    public int getViewType() {
        return 1;
    }

}
