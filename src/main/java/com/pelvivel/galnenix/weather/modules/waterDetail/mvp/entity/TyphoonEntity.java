package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;

/**
 * Answer of the typhoon request.
 */
public class TyphoonEntity implements Serializable {
    /**
     * The active typhoons as Base64 + gzip JSON (a list of TyphoonSingle).
     */
    public String typhoon;
}
