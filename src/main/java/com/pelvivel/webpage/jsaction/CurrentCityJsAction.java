/*
 * Answers a web page's request for the current city. It reads the callback name from the request,
 * fetches the city JSON from AppJsActionService through ARouter, and sends that JSON to the named
 * JavaScript callback.
 */
package com.pelvivel.webpage.jsaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 当前城市信息
 */
public class CurrentCityJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        String callbackMethod = "";
        if(data.has("callbackMethod")) {
            callbackMethod = data.get("callbackMethod").getAsString();
        }
        AppJsActionService appJsActionService = (AppJsActionService)  ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        String cityJson = appJsActionService.getCurrentCityData();
        // The text is parsed and re-serialized before sending. A string that is not a JSON object
        // makes getAsJsonObject throw before any reply is sent.
        JsonObject cityObj = new JsonParser().parse(cityJson).getAsJsonObject();
        callback.jsCallback(callbackMethod,cityObj.toString());
    }
}
