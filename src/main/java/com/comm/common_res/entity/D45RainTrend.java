package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.List;

/** The 45-day trend (rain or temperature): one entry per day. */
public class D45RainTrend implements Serializable {
    public List<D45RainDayInfo> dayInfos;

    public List<D45RainDayInfo> getDayInfos() {
        return dayInfos;
    }
}
