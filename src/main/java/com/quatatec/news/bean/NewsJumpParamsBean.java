/*
 * Channel page parameters with public fields and no logic; Serializable so the newInstance methods
 * can put it into a fragment's argument Bundle.
 */
package com.quatatec.news.bean;

import java.io.Serializable;

/**
 * 打开一个频道页的参数
 */
public class NewsJumpParamsBean implements Serializable {
    public String channelId;
    public String channelName;
    /** 内容来源：baidu、yidianzixun、hot_information */
    public String source;
    /** 宿主页面的标识，如 news_angling_flag */
    public String newsFlag;
    /** 统计页面id */
    public String pageId;
}
