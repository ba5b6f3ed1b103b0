/*
 * Holds the detail items for the reminder section and reports type 2, which LifeDetailAdapter
 * turns into a LifeDetailRemindHolder.
 */
package com.quatatec.lifeindex.bean;

import java.util.List;

import unnamed.AdItemModel;

public class LifeDetailRemindHolderBean extends AdItemModel {

    public static final int TYPE_DETAIL_REMIND = 2;
    public List<LifeIndexDetailBeanItem> itemDatas;



    public LifeDetailRemindHolderBean(List<LifeIndexDetailBeanItem> itemDatas) {
        this.itemDatas = itemDatas;

    }

    @Override
    public int getViewType() {
        return TYPE_DETAIL_REMIND;
    }


}
