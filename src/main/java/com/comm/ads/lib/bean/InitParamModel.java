package com.comm.ads.lib.bean;

import android.content.Context;

import java.util.List;

/** What the ad SDKs are started with: the app's ids at each ad network, channel and context. */
public class InitParamModel {
    public Context context;
    public String midasAppId;
    public String productId;
    public String channel;
    public boolean formal;
    public String csjAppId;
    public String ylhAppId;
    public String ksAppId;
    public String mCsjSplashDouDiAdId;
    /** The activities in which app-scene ads may show. */
    public List<Class> clazzList;

    public Context getContext() {
        return context;
    }

    public String getMidasAppId() {
        return midasAppId;
    }

    public String getProductId() {
        return productId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isFormal() {
        return formal;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public String getYlhAppId() {
        return ylhAppId;
    }

    public String getKsAppId() {
        return ksAppId;
    }

    public String getMCsjSplashDouDiAdId() {
        return mCsjSplashDouDiAdId;
    }

    public List<Class> getClazzList() {
        return clazzList;
    }
}
