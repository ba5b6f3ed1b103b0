package com.comm.common_res.entity;

import java.io.Serializable;

/** A day's wind as shown: direction (for example "东北风") and force (for example "3级"). */
public class Wind implements Serializable {
    public String direction;
    public String windValue;

    public String getDirection() {
        return direction;
    }

    public String getWindValue() {
        return windValue;
    }
}
