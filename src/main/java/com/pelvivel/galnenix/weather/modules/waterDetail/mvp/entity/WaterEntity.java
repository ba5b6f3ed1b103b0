package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Minute-level precipitation of the next two hours at one place.
 */
public class WaterEntity implements Serializable {
    /**
     * Precipitation intensity per minute for the next 120 minutes.
     */
    public double[] precipitation_2h;
    public String description;
    /**
     * "rain" or "snow".
     */
    public String weatherType;
    /**
     * Latitude, longitude.
     */
    public Double[] location;
    /**
     * Set by the caller: whether this was the first request of the page.
     */
    public transient boolean isFirst;

    public double[] getPrecipitation_2h() {
        return precipitation_2h;
    }

    public String getDescription() {
        return description;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public Double[] getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "WaterEntity{description='" + description + "', weatherType='" + weatherType
                + "', location=" + Arrays.toString(location) + "}";
    }
}
