/*
 * Event carrying the followed city to switch to. The constructor stores the reference it is given,
 * so later changes to that entity are visible through the event.
 */
package com.quatatec.sgreendb.entity.event;

import com.quatatec.sgreendb.entity.AttentionCityEntity;

/**
 * 切换到已关注的城市
 */
public class SwichAttentionDistrictEvent {
    private final AttentionCityEntity attentionCityEntity;

    public SwichAttentionDistrictEvent(AttentionCityEntity attentionCityEntity) {
        this.attentionCityEntity = attentionCityEntity;
    }

    public AttentionCityEntity getAttentionCityEntity() {
        return attentionCityEntity;
    }
}
