/*
 * Forwards the page identifier from the request to AppJsActionService.dealPageTurn. Null data or
 * an empty page value makes the call do nothing.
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
public class PageTurnJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        // This action checks data for null before calling has(), which several of the sibling
        // actions do not do.
        if(data == null){
            return;
        }
        String page = "";
        if (data.has("page")) {
            page = data.get("page").getAsString();
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }
        AppJsActionService appJsActionService = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        appJsActionService.dealPageTurn( page);
    }
}
