package com.pelvivel.webpage.entity;

import android.os.Bundle;

/**
 * What a web page screen shows, from its start extras: the address and title, the page ids for the
 * statistics, the ad position, and the look (full screen, blue or dark-font title bar, colour and
 * icon resources; 0 keeps the default).
 */
public class WebPageEntity {
    public String url = "";
    public String title = "";
    public String adPosition = "";
    public String fromSourcePageId = "";
    public String currentPageId = "";
    public boolean isFullScreen;
    public boolean isBlueStyle;
    public boolean isDarkFont;
    public int titleColor;
    public int titleBarColor;
    public int backImg;
    public int closeImg;

    public static WebPageEntity from(Bundle extras) {
        WebPageEntity entity = new WebPageEntity();
        if (extras == null) {
            return entity;
        }
        entity.url = extras.getString("url", "");
        entity.title = extras.getString("title", "");
        entity.adPosition = extras.getString("adPosition", "");
        entity.fromSourcePageId = extras.getString("fromSourcePageId", "");
        entity.currentPageId = extras.getString("currentPageId", "");
        entity.isFullScreen = extras.getBoolean("isFullScreen", false);
        entity.isBlueStyle = extras.getBoolean("isBlueStyle", false);
        entity.isDarkFont = extras.getBoolean("isDarkFont", false);
        entity.titleColor = extras.getInt("titleColor", 0);
        entity.titleBarColor = extras.getInt("titleBarColor", 0);
        entity.backImg = extras.getInt("backImg", 0);
        entity.closeImg = extras.getInt("closeImg", 0);
        return entity;
    }
}
