package com.common.webviewservice.ad;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Rewarded video ads a web page asks for, with their events passed back to its script. */
public interface XiaoManVideoAdService extends IProvider {

    void loadFirstAd(Activity activity, WebView webView, String bridgeBeanContent, String callbackFunction,
                     String url, String placeId);

    String getPhoneParams();
}
