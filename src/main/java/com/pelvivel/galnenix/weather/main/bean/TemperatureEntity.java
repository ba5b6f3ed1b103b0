/*
 * Serializable temperature entity whose getters round to whole degrees and whose setters keep the
 * extreme value.
 */
package com.pelvivel.galnenix.weather.main.bean;

import java.io.Serializable;

/**
 * 温度数据实体类
 *
 */
public class TemperatureEntity implements Serializable {

    public double avg;
    public double max;
    public double min;

    public int getAvg() { return (int) Math.round(avg); }

    public int getMax() { return (int) Math.round(max); }

    public int getMin() {
        return (int) Math.round(min);
    }

    /**
     * max only grows and min only shrinks, e.g. with max 25, setMax(20) keeps 25.
     */
    public void setMax(double max) { this.max = Math.max(max, this.max); }

    public void setMin(double min) { this.min = Math.min(min, this.min); }

}
