package com.comm.common_res.entity;

import java.io.Serializable;

/** Sunrise and sunset of a day, in milliseconds. */
public class Astro implements Serializable {
    public long rise;
    public long sunset;

    public long getRise() {
        return rise;
    }

    public long getSunset() {
        return sunset;
    }
}
