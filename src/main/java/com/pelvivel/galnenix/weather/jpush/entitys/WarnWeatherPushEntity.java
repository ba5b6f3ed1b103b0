package com.pelvivel.galnenix.weather.jpush.entitys;

import java.io.Serializable;

/**
 * One weather warning: from the weather data's alert list or from a warning push (type 3).
 */
public class WarnWeatherPushEntity implements Serializable {
    public String areaCode;
    public String title;
    public String type;
    public String iconSlicesUrl;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getIconSlicesUrl() {
        return iconSlicesUrl;
    }
}
