package com.common.webviewservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/** What a web page's script may ask of the app through the native bridge. */
public interface AppJsActionService extends IProvider {

    /** The selected city as JSON. */
    String getCurrentCityData();

    /** The located city as JSON. */
    String getLocationCityData();

    /** The app's request headers as a JSON object. */
    String getHeadersToJsonObject();

    /** The signed-in user as JSON. */
    String getUserInfo();

    void goToWebPage(String url);

    void dealPageTurn(String page);

    void dealParams(String params);

    void applyPay(String callbackMethod);

    void rankShare(String base64Bitmap);

    void startH5Location(String callbackMethod);

    void onH5VipEvent();
}
