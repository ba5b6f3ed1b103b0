package com.comm.common_res.entity;

import java.io.Serializable;

/** The air pressure as shown, for example "1013hPa". */
public class Pressure implements Serializable {
    public String pressure;

    public String getPressure() {
        return pressure;
    }
}
