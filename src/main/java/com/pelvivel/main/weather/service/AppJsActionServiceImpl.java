package com.pelvivel.main.weather.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.helper.WeatherDataHelper;
import com.comm.common_sdk.utils.ShareService;
import com.common.webviewservice.AppJsActionService;
import com.galnenix.weather.R;
import com.google.gson.JsonObject;
import com.jess.arms.integration.AppManager;
import com.pelvivel.webpage.bridge.JsHostCallback;
import com.pelvivel.webpage.util.ActivityStack;
import com.quatatec.shareservice.data.SharePreviewParamModel;
import com.quatatec.weatherservice.service.WeatherServerDelegate;

import java.util.List;

import okhttp3.Headers;
import unnamed.ApiHeaders;
import unnamed.AppManager2;
import unnamed.GsonUtils;
import unnamed.HotStartHandler;
import unnamed.Logger;

/**
 * What a web page's script may ask of the app: the selected and the located city, the request
 * headers, opening a page or a screen, and sharing a picture. The app has no user accounts, no
 * payment and no VIP service, so the user is empty and those requests are only logged.
 */
@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements AppJsActionService {
    public static final String TAG = "AppJsActionService";

    @Override
    public void init(Context context) {
    }

    private static Context context() {
        return AppManager2.getInstance().getContext();
    }

    @Override
    public String getCurrentCityData() {
        Object city = WeatherDataHelper.get().getCurrentSelectCityInfo();
        return city == null ? "{}" : GsonUtils.getInstance().toJson(city);
    }

    @Override
    public String getLocationCityData() {
        WeatherServerDelegate delegate = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        Object city = delegate == null ? null : delegate.getCurrentCityInfo();
        return city == null ? "{}" : GsonUtils.getInstance().toJson(city);
    }

    @Override
    public String getHeadersToJsonObject() {
        Headers headers = ApiHeaders.getInstance().buildSimpleHeaders("weather");
        JsonObject json = new JsonObject();
        for (String name : headers.names()) {
            json.addProperty(name, headers.get(name));
        }
        return json.toString();
    }

    @Override
    public String getUserInfo() {
        return "";
    }

    @Override
    public void goToWebPage(String url) {
        HotStartHandler.openWebpage(context(), url);
    }

    /**
     * page is the route of the screen to open, for example "/app/WaterDetailActivity".
     */
    @Override
    public void dealPageTurn(String page) {
        if (!TextUtils.isEmpty(page) && page.startsWith("/")) {
            ARouter.getInstance().build(page).navigation(context());
        }
    }

    @Override
    public void dealParams(String params) {
        Logger.debug(TAG, "page params " + params);
    }

    @Override
    public void applyPay(String callbackMethod) {
        Logger.debug(TAG, "payment asked, no payment service");
    }

    /**
     * Shares the page's picture (base64 PNG or JPEG) through the share preview.
     */
    @Override
    public void rankShare(String base64Bitmap) {
        if (TextUtils.isEmpty(base64Bitmap)) {
            return;
        }
        String data = base64Bitmap.contains(",") ? base64Bitmap.substring(base64Bitmap.indexOf(',') + 1) : base64Bitmap;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            String path = ShareService.INSTANCE.getLocalShareImage(context(), bitmap);
            if (!TextUtils.isEmpty(path)) {
                // The preview starts from the page's screen (the application context cannot start it).
                ShareService.INSTANCE.shareToPreviewPage(AppManager.getAppManager().getTopActivity(), path, new SharePreviewParamModel(
                        R.mipmap.comm_share_icon_wechat, R.mipmap.comm_share_icon_circle, R.mipmap.comm_share_icon_qq));
            }
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "bad share picture");
        }
    }

    /**
     * Answers the page that asked (the web page in front) with the located city, as getLocationCityData.
     */
    @Override
    public void startH5Location(String callbackMethod) {
        List<Activity> pages = ActivityStack.activities;
        if (!pages.isEmpty() && pages.get(pages.size() - 1) instanceof JsHostCallback) {
            ((JsHostCallback) pages.get(pages.size() - 1)).jsCallback(callbackMethod, getLocationCityData());
        }
    }

    @Override
    public void onH5VipEvent() {
        Logger.debug(TAG, "VIP event, no VIP service");
    }
}
