/*
 * Serializable wind entity with a direction and a level string.
 */
package com.pelvivel.galnenix.weather.main.bean;

import java.io.Serializable;

/**
 * wind风力风向实体类
 *
 */
public class WindEntity implements Serializable {

    public String direction;
    public String level;

}
