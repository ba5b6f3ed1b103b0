package com.pelvivel.main.weather.ad.test.bean;

import java.util.List;

/**
 * The stored configuration of one ad position, as the ad debug page shows it.
 */
public class TestAdConfigBean {
    public String adPosition;
    public String waistcoatId;
    public String renderingStyle;
    public String rendering;
    public int isOpen;
    public int registerHiddenDays;
    public int showIntervalDay;
    public int showMaxTimesDay;
    public String strategy;
    public Object adsenseExtra;
    public List<Object> adsInfos;

    public String getAdPosition() {
        return adPosition;
    }

    public String getWaistcoatId() {
        return waistcoatId;
    }

    public String getRenderingStyle() {
        return renderingStyle;
    }

    public String getRendering() {
        return rendering;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getRegisterHiddenDays() {
        return registerHiddenDays;
    }

    public int getShowIntervalDay() {
        return showIntervalDay;
    }

    public int getShowMaxTimesDay() {
        return showMaxTimesDay;
    }

    public String getStrategy() {
        return strategy;
    }

    public Object getAdsenseExtra() {
        return adsenseExtra;
    }

    public List<Object> getAdsInfos() {
        return adsInfos;
    }
}
