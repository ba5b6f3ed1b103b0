/*
 * Receives JSON commands from an H5 page through a JavaScript interface and turns each into native
 * work on the owning WebView: going back and refreshing, loading an ad, or returning phone
 * parameters to a page callback. showInterface parses the message into a JsXMEntity and dispatches
 * on its method name. The helpers either post script URLs to the WebView's thread or hand the work
 * to an ad service resolved through ARouter in the constructor. The page id and channel id fixed
 * at construction travel with every ad request.
 */
package com.pelvivel.webpage.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.ad.XiaoManVideoAdService;
import com.pelvivel.webpage.entity.JsXMEntity;

import unnamed.JsonUtils2;
import unnamed.Logger;

/**
 * 供H5页面调用的广告相关JS接口
 */
public class AdBridge {

    /**
     * Passed unchanged to every loadFirstAd call so the ad service knows which page asked.
     */
    public final String pageId;

    public Activity activity;
    public WebView webView;
    public XiaoManVideoAdService adService;
    public final String channelId;

    public AdBridge(Activity activity, WebView webView, String pageId, String channelId) {
        this.activity = activity;
        this.webView = webView;
        this.channelId = channelId;
        this.pageId = pageId;
        // Resolved once by route path through ARouter and cast; every later ad or parameter call
        // reuses this instance.
        this.adService = (XiaoManVideoAdService) ARouter.getInstance().build("/AppMou/webPage/XiaoManVideoAdService").navigation();
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, which is why the helpers
     * post their WebView work. Messages that fail to parse or carry no method are dropped, and an
     * unknown method matches no case and does nothing. A setAdParams message ignores its params
     * and uses only the callback.
     */
    @JavascriptInterface
    public void showInterface(String info) {

        JsXMEntity jsXMEntity = JsonUtils2.fromJson(info, JsXMEntity.class);

        if (jsXMEntity == null || TextUtils.isEmpty(jsXMEntity.getMethod())) {
            return;
        }
        String callBack = jsXMEntity.getCallback();
        String params = jsXMEntity.getParams();
        switch (jsXMEntity.getMethod()) {
            case "goBack":
                goBackAndRefresh(params, callBack);
                break;
            case "showAd":
                showAd(params, callBack, this.channelId);
                break;
            case "setAdParams":
                sendPhoneParams(callBack);
                break;
        }
    }

    /**
     * 发送用户手机参数
     */
    public void sendPhoneParams(String callBack) {
        // The parameters are inserted raw as the call argument, so they must already be a valid
        // JavaScript expression; with callBack "cb" and parameters {"a":1} the script becomes
        // javascript:cb({"a":1}).
        String userParams = adService.getPhoneParams();
        final String script = String.format("javascript:%s(%s)", callBack, userParams);
        // loadUrl has to run on the WebView's thread, so the script is posted instead of loaded
        // from the bridge thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    /**
     * 回退到上一页，并刷新上一页面
     */
    public void goBackAndRefresh(String params, String callBack) {
        // Nothing happens when the WebView has no history to go back to.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (webView.canGoBack()) {
                    webView.goBack();
                    // Runs 200 ms after goBack, so xmActivityRefresh is sent to whichever page is
                    // showing by then.
                    webView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(String.format("javascript:xmActivityRefresh()"));
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * 显示广告
     */
    public void showAd(String params, String callBack, String channelId) {
        // The service receives the Activity and WebView to show the ad and the callback name to
        // report back to the page.
        Logger.log("showAd" + params + "callBack:" + callBack);
        adService.loadFirstAd(activity, webView, params, callBack, pageId, channelId);
    }
}
