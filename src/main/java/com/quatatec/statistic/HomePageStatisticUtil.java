/*
 * Holds the mutable home page id, defaulting to home_page, which callers read and replace.
 */
package com.quatatec.statistic;

/**
 * 首页统计使用的页面id
 */
public class HomePageStatisticUtil {
    public static String currentPageId = "home_page";

    public static void setCurrentPageId(String pageId) {
        currentPageId = pageId;
    }
}
