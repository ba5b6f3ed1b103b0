/*
 * Marks the news section of a detail list, carrying no data and reporting view type 3.
 */
package com.quatatec.lifeindex.bean;

import unnamed.AdItemModel;

public class LifeDetailNewsBean extends AdItemModel {

    public static final int TYPE_DETAIL_NEWS = 3;


    @Override
    public int getViewType() {
        return TYPE_DETAIL_NEWS;
    }


}
