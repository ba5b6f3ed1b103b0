/*
 * Serializable air-quality entity with an average value and a description.
 */
package com.pelvivel.galnenix.weather.main.bean;

import java.io.Serializable;

/**
 * aqi空气质量数据实体类
 *
 */
public class AqiEntity implements Serializable {

    public double avg;
    public String desc;

}
