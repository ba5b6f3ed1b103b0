/*
 * Holds one ad event as public fields that reporters fill through single-field setters and then
 * hand to CallbackStatisticService. No getters exist, so readers use the fields directly.
 */
package com.comm.ads.lib.bean;

/**
 * One ad event as the usage statistics record it.
 */
public class AdStatisticBean {
    /**
     * Each field stays null (adClickType 0) until its setter is called; no setter checks or
     * converts its value.
     */
    public String adId;
    public String adAgency;
    /**
     * The only numeric field; every other value is kept as a String.
     */
    public int adClickType;
    public String adName;
    public String adRank;
    public String adType;
    public String adPosition;
    public String adSessionId;
    public String adContentType;
    public String adTitle;
    public String url;
    public String pageId;
    public String pageTitle;
    public String requestResult;
    public String adRequestType;
    public String adMotivating;

    /**
     * Setters return void, so they cannot be chained; each is a plain assignment.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdAgency(String adAgency) {
        this.adAgency = adAgency;
    }

    public void setAdClickType(int adClickType) {
        this.adClickType = adClickType;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setAdRank(String adRank) {
        this.adRank = adRank;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setAdSessionId(String adSessionId) {
        this.adSessionId = adSessionId;
    }

    public void setAdContentType(String adContentType) {
        this.adContentType = adContentType;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setRequestResult(String requestResult) {
        this.requestResult = requestResult;
    }

    public void setAdRequestType(String adRequestType) {
        this.adRequestType = adRequestType;
    }

    public void setAdMotivating(String adMotivating) {
        this.adMotivating = adMotivating;
    }
}
