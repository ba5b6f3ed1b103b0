package com.weather.angling.slte.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.AdItemModel;

/**
 * The fish_farm answer of the weather data request: the fishing sites of the selected place, each
 * a row of the angling-site list with its coming days.
 */
public class AnglingSiteBean implements Serializable {
    public List<FishFarm> fish_farm;

    public List<FishFarm> getFish_farm() {
        return fish_farm;
    }

    public static class FishFarm extends AdItemModel {
        public static final int TYPE = 1;

        public String name;
        public List<FishDay> days;

        public String getName() {
            return name;
        }

        @Override
        public int getViewType() {
            return TYPE;
        }
    }

    /**
     * One day at a fishing site: date (ms), day skycon, temperatures, the fishing index (0-100)
     * and its level in words.
     */
    public static class FishDay implements Serializable {
        public long date;
        public String skycon;
        public int maxTemp;
        public int minTemp;
        public int index;
        public String level;
    }
}
