/*
 * Plain data holder for one news entry: identity, title, link, channel and three integer counters,
 * each exposed through a getter. It implements Serializable so it can travel inside an Intent or a
 * Bundle.
 */
package com.pelvivel.galnenix.weather.modules.waterDetail.mvp.entity;

import java.io.Serializable;

/**
 * One news entry of the typhoon news strip.
 */
public class AskNewsBean implements Serializable {
    public String id;
    public String title;
    public String url;
    public String channel;
    public int readNum;
    public int shareNum;
    public int zanNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getChannel() {
        return channel;
    }

    public int getReadNum() {
        return readNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public int getZanNum() {
        return zanNum;
    }
}
