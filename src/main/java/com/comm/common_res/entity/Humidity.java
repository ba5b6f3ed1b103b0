package com.comm.common_res.entity;

import java.io.Serializable;

/** The relative humidity as shown, for example "65%". */
public class Humidity implements Serializable {
    public String humidityValue;

    public String getHumidityValue() {
        return humidityValue;
    }
}
