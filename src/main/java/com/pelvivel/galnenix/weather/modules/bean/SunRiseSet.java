package com.pelvivel.galnenix.weather.modules.bean;

import java.io.Serializable;

/**
 * Sunrise and sunset of one day, as the millisecond texts of the day's astro data.
 */
public class SunRiseSet implements Serializable {
    public String sunRise;
    public String sunSet;

    public SunRiseSet(String sunRise, String sunSet) {
        this.sunRise = sunRise;
        this.sunSet = sunSet;
    }

    public String getSunRise() {
        return sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }
}
