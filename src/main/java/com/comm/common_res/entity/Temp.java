/*
 * Three float fields with paired getters and setters; since the fields are public, both routes
 * reach the same values, and neither checks or converts them. Unset fields read as 0.
 */
package com.comm.common_res.entity;

import java.io.Serializable;

/** A day's temperatures in degrees Celsius. */
public class Temp implements Serializable {
    public float avg;
    public float min;
    public float max;

    public float getAvg() {
        return avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
    }
}
