/*
 * Serializable humidity entity holding average, maximum, minimum and current values.
 */
package com.pelvivel.galnenix.weather.main.bean;

import java.io.Serializable;

/**
 * 湿度数据实体类
 *
 */
public class HumidityEntity implements Serializable {

    public double avg;
    public double max;
    public double min;
    public double value;

}
