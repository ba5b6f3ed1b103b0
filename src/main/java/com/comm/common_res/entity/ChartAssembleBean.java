package com.comm.common_res.entity;

import com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity.MinutelyShowerImages;

import java.io.Serializable;

/**
 * The home chart card's data: map images of temperature, wind and humidity, and of the minute
 * rain (optional).
 */
public class ChartAssembleBean implements Serializable {
    public MinutelyShowerImages tempEntity;
    public MinutelyShowerImages windEntity;
    public MinutelyShowerImages humidityEntity;
    public MinutelyShowerImages minutesEntity;

    public ChartAssembleBean(MinutelyShowerImages tempEntity, MinutelyShowerImages windEntity,
                             MinutelyShowerImages humidityEntity, MinutelyShowerImages minutesEntity) {
        this.tempEntity = tempEntity;
        this.windEntity = windEntity;
        this.humidityEntity = humidityEntity;
        this.minutesEntity = minutesEntity;
    }
}
