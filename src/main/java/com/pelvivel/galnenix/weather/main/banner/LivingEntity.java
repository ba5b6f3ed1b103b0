package com.pelvivel.galnenix.weather.main.banner;

import java.io.Serializable;

/**
 * One life index item of the weather data (name, brief, details) with its card background.
 */
public class LivingEntity implements Serializable {
    public String name;
    public String brief;
    public String details;
    public String backgroundImg;
}
