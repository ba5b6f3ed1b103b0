/*
 * Plain news item with content type, sign, title and URL.
 */
package com.pelvivel.galnenix.weather.main.bean;

public class MiddleNewsBean {

    public int contentType;
    public String sign;
    public String title;
    public String url;

}
