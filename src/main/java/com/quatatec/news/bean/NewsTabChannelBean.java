/*
 * Getter-only channel record of four strings, with no setters or constructor, so each value is
 * null unless filled when the object is created.
 */
package com.quatatec.news.bean;

/**
 * 服务端下发的资讯频道
 */
public class NewsTabChannelBean {
    private String tabName;
    private String tabCode;
    private String description;
    /** 内容来源：baidu、yidianzixun、hot_information */
    private String source;

    public String getTabName() {
        return tabName;
    }

    public String getTabCode() {
        return tabCode;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }
}
