/*
 * Three bottom tabs, each with fixed content and position strings "0" to "2". pageId is the one
 * mutable field, and the constant is shared by every caller.
 */
package com.quatatec.statistic.xnplus.item;

/**
 * 底部tab，pageId为点击时所在的页面
 */
public enum MainTabItem {
    HOME_TAB("home", "0"),
    EVERY_TAB("edweather", "1"),
    SET_TAB("set", "2");

    public String pageId;
    public final String elementContent;
    public final String elementPosition;

    MainTabItem(String elementContent, String elementPosition) {
        this.elementContent = elementContent;
        this.elementPosition = elementPosition;
    }
}
