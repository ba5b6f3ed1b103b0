package com.pelvivel.main.weather.jpush.entitys;

import java.io.Serializable;

/**
 * Business content of a push (the extra message JSON): the notification style ("1" and "2" show
 * the icon, "3" the big picture), its images, and what a tap does: download an APK or open a page.
 */
public class PushEntity implements Serializable {
    public String style;
    public String title;
    public String icon_url;
    public String pic_url;
    public boolean is_download;
    public String download_url;
    public String open_url;
}
