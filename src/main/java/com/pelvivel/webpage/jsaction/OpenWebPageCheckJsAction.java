/*
 * Opens the url supplied by the page through AppJsActionService.goToWebPage. No reply is sent back
 * to the page.
 */
package com.pelvivel.webpage.jsaction;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 打开页面
 */
public class OpenWebPageCheckJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        String netUrl = "";
        if(data.has("url")) {
            netUrl = data.get("url").getAsString();
        }
        // A missing or empty url ends the call before the service is looked up, so nothing opens.
        if(TextUtils.isEmpty(netUrl)){
            return;
        }else {
            AppJsActionService appJsActionService = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
            appJsActionService.goToWebPage(netUrl);
        }
    }
}
