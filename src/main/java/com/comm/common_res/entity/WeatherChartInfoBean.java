package com.comm.common_res.entity;

import java.io.Serializable;

/**
 * One time step of the weather map data: image urls of humidity (rhu), temperature (tem) and wind (wns).
 */
public class WeatherChartInfoBean implements Serializable {
    public String rhu;
    public String tem;
    public String wns;
}
