/*
 * Event carrying one newly followed city. The constructor stores the reference it is given, so
 * later changes to that entity are visible through the event.
 */
package com.quatatec.sgreendb.entity.event;

import com.quatatec.sgreendb.entity.AttentionCityEntity;

/**
 * 新增关注城市
 */
public class AddAttentionDistrictEvent {
    private final AttentionCityEntity attentionCityEntity;

    public AddAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }
}
