package com.pelvivel.galnenix.weather.modules.bean;

import java.io.Serializable;

/**
 * One health advice of the air quality: its type (which picks the icon), name, brief and details.
 */
public class HealthAdviceBean implements Serializable {
    public String type;
    public String name;
    public String brief;
    public String details;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetails() {
        return details;
    }
}
