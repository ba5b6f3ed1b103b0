package com.comm.ads.core.commbean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

/**
 * The configuration of one ad position: whether it is open (isOpenAd 1), its style, type and
 * strategy, the sources to fill it from, the self-run ads not to show, and its limits (days
 * between shows, shows per day, days a new user sees none).
 */
public class CommAdBean implements Serializable {
    public String adPosition;
    public int isOpenAd;
    public String adStyle;
    public String adType;
    public int adStrategy;
    public AdExtra adExtra;
    public List<AdInfo> adList;
    public HashSet<String> yywIdList;
    public int showIntervalDay;
    public int showMaxTimesDay;
    public int shieldNewUserDays;

    public String getAdPosition() {
        return adPosition;
    }

    public int getIsOpenAd() {
        return isOpenAd;
    }

    public boolean isOpen() {
        return isOpenAd == 1;
    }

    public String getAdStyle() {
        return adStyle;
    }

    public String getAdType() {
        return adType;
    }

    public int getAdStrategy() {
        return adStrategy;
    }

    public AdExtra getAdExtra() {
        return adExtra;
    }

    public List<AdInfo> getAdList() {
        return adList;
    }

    public HashSet<String> getYywIdList() {
        return yywIdList;
    }

    public int getShowIntervalDay() {
        return showIntervalDay;
    }

    public int getShowMaxTimesDay() {
        return showMaxTimesDay;
    }

    public int getShieldNewUserDays() {
        return shieldNewUserDays;
    }

    /** True when there is nothing to fill the position from. */
    public boolean isAdEmpty() {
        return adList == null || adList.isEmpty();
    }
}
