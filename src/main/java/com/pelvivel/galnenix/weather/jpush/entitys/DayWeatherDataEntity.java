package com.pelvivel.galnenix.weather.jpush.entitys;

import java.io.Serializable;

/**
 * Payload of the daily weather pushes (types 1, 2 and 4): the city they are about.
 */
public class DayWeatherDataEntity implements Serializable {
    public String areaCode;
}
