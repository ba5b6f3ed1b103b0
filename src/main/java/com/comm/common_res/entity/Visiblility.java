package com.comm.common_res.entity;

import java.io.Serializable;

/** A day's visibility in kilometres. */
public class Visiblility implements Serializable {
    public double day;

    public double getDay() {
        return day;
    }
}
