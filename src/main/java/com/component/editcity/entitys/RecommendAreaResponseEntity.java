package com.component.editcity.entitys;

import java.util.List;

/**
 * The recommended areas: hot cities at home (internal), scenic spots (scenic) and foreign cities
 * (foreign).
 */
public class RecommendAreaResponseEntity {
    public List<AreaEntity> internal;
    public List<AreaEntity> scenic;
    public List<AreaEntity> foreign;

    public List<AreaEntity> getInternal() {
        return internal;
    }

    public List<AreaEntity> getScenic() {
        return scenic;
    }

    public List<AreaEntity> getForeign() {
        return foreign;
    }
}
