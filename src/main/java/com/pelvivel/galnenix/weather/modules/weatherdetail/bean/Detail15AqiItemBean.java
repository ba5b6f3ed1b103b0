/*
 * List item with view type 3. It holds an AQI value, a description, an area code that defaults to
 * empty, and a today flag.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.bean;

import unnamed.AdItemModel;

public class Detail15AqiItemBean extends AdItemModel {

    public String adSource;
    public boolean isToday = false;
    public double value;
    public String desc;
    public String areaCode = "";

    @Override
    public int getViewType() {
        return 3;
    }
}
