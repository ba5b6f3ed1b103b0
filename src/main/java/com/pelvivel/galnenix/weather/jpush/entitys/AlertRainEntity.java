package com.pelvivel.galnenix.weather.jpush.entitys;

import java.io.Serializable;

/**
 * Payload of the rain alert push (type 6): the city it is about.
 */
public class AlertRainEntity implements Serializable {
    public String areaCode;
}
