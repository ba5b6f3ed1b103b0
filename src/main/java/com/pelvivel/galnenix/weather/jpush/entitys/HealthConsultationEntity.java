package com.pelvivel.galnenix.weather.jpush.entitys;

import java.io.Serializable;

/**
 * Payload of the health article push (type 5): the page title and its link.
 */
public class HealthConsultationEntity implements Serializable {
    public String title;
    public String url;
}
