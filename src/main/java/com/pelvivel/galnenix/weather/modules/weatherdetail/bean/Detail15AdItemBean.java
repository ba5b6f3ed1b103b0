/*
 * Ad list item with view type 8. isShowAd starts as true.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.bean;

import unnamed.AdItemModel;

public class Detail15AdItemBean extends AdItemModel {
    public boolean isShowAd = true;
    public String adPosition;

    @Override
    public int getViewType() {
        return 8;
    }
}
