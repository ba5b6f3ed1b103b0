package com.pelvivel.galnenix.weather.modules.bean;

import java.io.Serializable;

/**
 * One air monitoring station with its current AQI.
 */
public class AqiPositionBean implements Serializable {
    public String name;
    public double aqi;
    public double latitude;
    public double longitude;
}
