package com.comm.ads.core.commbean;

import java.io.Serializable;

/**
 * One source an ad position may be filled from, in requestOrder: an ad network (adUnion) with
 * the app's id there and the ad unit id, or a self-run ad (yywId) with how often it may show.
 * timeout is in milliseconds.
 */
public class AdInfo implements Serializable {
    public String adUnion;
    public String adAppId;
    public String adId;
    public String yywId;
    public int requestOrder;
    public int timeout;
    public int maxShowTime;

    public String getAdUnion() {
        return adUnion;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getAdId() {
        return adId;
    }

    public String getYywId() {
        return yywId;
    }

    public int getRequestOrder() {
        return requestOrder;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getMaxShowTime() {
        return maxShowTime;
    }
}
