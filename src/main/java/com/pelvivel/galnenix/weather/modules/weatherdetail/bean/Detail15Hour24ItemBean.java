/*
 * List item with view type 4 that carries hourly entries. Because it is Serializable, serializing
 * it also serializes the hourEntity list.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.bean;

import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.AdItemModel;

public class Detail15Hour24ItemBean extends AdItemModel implements Serializable {

    public String adSource;
    public boolean isToday = false;
    public ArrayList<Hours72Bean.HoursEntity> hourEntity;

    @Override
    public int getViewType() {
        return 4;
    }
}
