/*
 * Holds one ad position's settings exactly as Gson reads them, as plain public fields with getters
 * and no logic of their own. Several fields take a different JSON key through @SerializedName, so
 * the Java field name is often not the name on the wire.
 */
package com.pelvivel.main.weather.ad.test.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The stored configuration of one ad position (the CommAdBean entry that AdConfigServiceImpl keeps),
 * as the ad debug page shows it.
 */
public class TestAdConfigBean {
    public String adPosition;
    public String waistcoatId;
    /**
     * Gson maps the JSON key "adStyle" here. Renaming the field keeps that key, but changing the
     * annotation means JSON that uses "adStyle" no longer fills this field.
     */
    @SerializedName("adStyle")
    public String renderingStyle;
    @SerializedName("adType")
    public String rendering;
    @SerializedName("isOpenAd")
    public int isOpen;
    @SerializedName("shieldNewUserDays")
    public int registerHiddenDays;
    public int showIntervalDay;
    public int showMaxTimesDay;
    @SerializedName("adStrategy")
    public String strategy;
    /**
     * Declared as Object, so Gson fills it with whatever generic structure the JSON holds (maps,
     * lists, strings, numbers) rather than a typed bean; each element of the adList field below is
     * read the same way.
     */
    @SerializedName("adExtra")
    public Object adsenseExtra;
    @SerializedName("adList")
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
