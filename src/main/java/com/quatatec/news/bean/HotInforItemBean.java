/*
 * Getter-only record for one item of the hot-information feed: there are no setters or
 * constructors, so each field keeps whatever it was filled with, or null or 0 when never set.
 */
package com.quatatec.news.bean;

/**
 * 热点资讯接口的一条资讯
 */
public class HotInforItemBean {
    private String title;
    private String authorName;
    private String url;
    /** 发布时间，毫秒 */
    private long showTime;
    /** 0、1 左图，2 大图，3 三图 */
    private int styleType;
    /** 图片地址，多张时以空格分隔 */
    private String icons;

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getUrl() {
        return url;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getStyleType() {
        return styleType;
    }

    public String getIcons() {
        return icons;
    }
}
