/*
 * Plays a video ad through VideoAdLoader for a WebView page and reports each ad event back to the
 * page's JavaScript. loadFirstAd stores the activity, WebView and url and reads requestId from the
 * bridge JSON. It then registers a listener that turns every event into a JSON payload carrying
 * that requestId, an event number and the user agent, and runs the page's callbackFunction with
 * it. getPhoneParams answers the page with device and network details as JSON, using the activity
 * and WebView that loadFirstAd stored.
 */
package com.pelvivel.galnenix.weather.provider.ad;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.xn.libary.utils.XNNetworkUtils;
import com.common.webviewservice.ad.XiaoManVideoAdService;
import com.common.webviewservice.entity.XMJsBridgeBean;
import com.pelvivel.galnenix.weather.plugs.MainPlugin;
import com.google.gson.Gson;

import unnamed.AppInfoUtil;
import unnamed.GsonUtils;
import unnamed.Logger;
import unnamed.VideoAdListener;
import unnamed.VideoAdLoader;

/**
 * Looked up by this routing path; the public fields describe the page given to the last
 * loadFirstAd call.
 */
@Route(path = "/AppMou/webPage/XiaoManVideoAdService")
public class XiaoManVideoAdServiceImpl implements XiaoManVideoAdService {
    public Activity activity;
    public WebView webView;
    public VideoAdLoader adPlayer;
    public String url;



    @Override
    public void init(Context context) {
    }

    @Override
    public void loadFirstAd(@NonNull Activity activity, @NonNull WebView webView, String bridgeBeanContent, String callbackFunction, @NonNull String url, @NonNull String placeId) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;

        // The callbacks use only requestId; the whole bridge string is also passed to
        // VideoAdLoader.
        XMJsBridgeBean bridgeConfig = GsonUtils.getInstance().fromJson(bridgeBeanContent, XMJsBridgeBean.class);
        String requestId2 = bridgeConfig.requestId;
        String pid = bridgeConfig.pid;
        String adType = bridgeConfig.adType;

        // Log types per event: expose 5, click 7, close 6 when isCloss is true and 8 otherwise,
        // failure 11, and loaded 12.
        adPlayer = new VideoAdLoader(this.activity, bridgeBeanContent, new VideoAdListener() {
            @Override
            public void onExpose(String adPositionId) {
                super.onExpose(adPositionId);
                Logger.debug("dongXiaoman", "视频曝光成功");
                String callbackParams = buildCallbackParams(requestId2, 5);
                Logger.debug("dongXiaoman", "callback=" + callbackFunction + "  callbackParams=" + callbackParams);
                // Builds "javascript:name(json)"; with callbackFunction "onAd", the page runs onAd
                // with the payload as an object literal argument.
                webView.loadUrl(String.format("javascript:%s(%s)", callbackFunction, callbackParams));
            }

            @Override
            public void onClick(String adPositionId) {
                super.onClick(adPositionId);
                Logger.debug("dongXiaoman", "视频点击");
                String callbackParams = buildCallbackParams(requestId2, 7);
                Logger.debug("dongXiaoman", "callback=" + callbackFunction + "  callbackParams=" + callbackParams);
                webView.loadUrl(String.format("javascript:%s(%s)", callbackFunction, callbackParams));
            }

            @Override
            public void onClose(String adPositionId, boolean isCloss) {
                super.onClose(adPositionId, isCloss);
                Logger.debug("dongXiaoman", "视频点击关闭");
                if (isCloss) {
                    String callbackParams = buildCallbackParams(requestId2, 6);
                    Logger.debug("dongXiaoman", "callback=" + callbackFunction + "  callbackParams=" + callbackParams);
                    webView.loadUrl(String.format("javascript:%s(%s)", callbackFunction, callbackParams));
                } else {
                    String callbackParams = buildCallbackParams(requestId2, 8);
                    Logger.debug("dongXiaoman", "callback=" + callbackFunction + "  callbackParams=" + callbackParams);
                    webView.loadUrl(String.format("javascript:%s(%s)", callbackFunction, callbackParams));
                }
            }

            @Override
            public void onFail() {
                Logger.debug("dongXiaoman", "视频失败回调");
                String callbackParams = buildCallbackParams(requestId2, 11);
                Logger.debug("dongXiaoman", "callback=" + callbackFunction + "  callbackParams=" + callbackParams);
                webView.loadUrl(String.format("javascript:%s(%s)", callbackFunction, callbackParams));
            }

            @Override
            public void onLoaded(String adPositionId) {
                super.onLoaded(adPositionId);
                Logger.debug("dongXiaoman", "视频加载成功");
                String callbackParams = buildCallbackParams(requestId2, 12);
                Logger.debug("dongXiaoman", "callback=" + callbackFunction + "  callbackParams=" + callbackParams);
                webView.loadUrl(String.format("javascript:%s(%s)", callbackFunction, callbackParams));
            }
        });
        String placementId = placeId;
        // The listener is already attached through the constructor when load starts the request
        // with placeId.
        adPlayer.load(placementId);
    }

    /**
     * Reads the placeId query parameter of the stored url: "...?placeId=42" gives "42", an empty
     * url gives "", and a url without the parameter gives null.
     */
    public String getPlacementId() {
        if (TextUtils.isEmpty(url)) return "";

        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("placeId");
        return id;
    }


    /**
     * 回调方法参数
     */
    private String buildCallbackParams(String requestId, int logType) {
        // A fresh bean is built on each call, so fields not set here keep their defaults; ua is
        // filled only when a WebView has been stored.
        XMJsBridgeBean callbackBean = new XMJsBridgeBean();
        callbackBean.requestId = requestId;
        callbackBean.setLogType(logType);
        if (webView != null) {
            callbackBean.ua = webView.getSettings().getUserAgentString();
        }
        Gson gson = new Gson();
        String json = gson.toJson(callbackBean);
        Logger.print("callback",json);
        return json;
    }


    @Override
    public String getPhoneParams() {
        // Collects the user agent if a WebView is stored, the network type, the IMEI and MAC read
        // through the stored activity, the OAID from MainPlugin and the version name. activity
        // stays null until loadFirstAd has run.
        XMJsBridgeBean callbackBean = new XMJsBridgeBean();
        if (webView != null) {
            callbackBean.userAgent = webView.getSettings().getUserAgentString();
        }
        callbackBean.networkType = XNNetworkUtils.getInstance().getNetworkType();
        callbackBean.imei = AppInfoUtil.getImei(activity);
        callbackBean.mac = AppInfoUtil.getMac(activity);
        callbackBean.oaid = MainPlugin.INSTANCE.getOaid();
        callbackBean.versionName = AppInfoUtil.getVersionName();
        Gson gson = new Gson();
        String json = gson.toJson(callbackBean);
        Logger.print("callback",json);
        return json;
    }
}
