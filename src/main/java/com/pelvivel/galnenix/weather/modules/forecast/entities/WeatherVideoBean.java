package com.pelvivel.galnenix.weather.modules.forecast.entities;

import java.io.Serializable;

/**
 * One weather forecast video.
 */
public class WeatherVideoBean implements Serializable {
    public String videoId;
    public String videoUrl;
    public String videoCover;
    public String subTitle;
    public String mediaName;
    public String publishDate;
    public String publishTime;
    public int pageView;
    public int likeNum;
    /**
     * True for a bean fresh from the server; the holders clear it on first bind.
     */
    public boolean isNewData = true;
}
