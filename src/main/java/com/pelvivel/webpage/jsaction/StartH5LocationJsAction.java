/*
 * Starts a location request for the page by passing the callback name to
 * AppJsActionService.startH5Location. This method sends nothing back itself, and a missing
 * callbackMethod is passed on as an empty name.
 */
package com.pelvivel.webpage.jsaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 发起H5定位
 */
public class StartH5LocationJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        String callbackMethod = "";
        if(data.has("callbackMethod")) {
            callbackMethod = data.get("callbackMethod").getAsString();
        }
        AppJsActionService appJsActionService = (AppJsActionService)  ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        appJsActionService.startH5Location(callbackMethod);
    }
}
