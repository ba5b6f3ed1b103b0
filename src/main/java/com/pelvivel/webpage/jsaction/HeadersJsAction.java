/*
 * Returns the app's request headers to the page. The headers JSON from AppJsActionService is
 * parsed and wrapped by H5ResponseUtil.toSuccessJson, then sent to the callback named in the
 * request.
 */
package com.pelvivel.webpage.jsaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;
import com.pelvivel.webpage.util.H5ResponseUtil;

/**
 * 获取请求头
 */
public class HeadersJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        // If callbackMethod is missing, the empty name stays and the reply is still sent with it.
        String callbackMethod = "";
        if(data.has("callbackMethod")) {
            callbackMethod = data.get("callbackMethod").getAsString();
        }

        AppJsActionService appJsActionService = (AppJsActionService)  ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        String headersJson = appJsActionService.getHeadersToJsonObject();
        JsonObject headersObj = new JsonParser().parse(headersJson).getAsJsonObject();
        String data0 = H5ResponseUtil.toSuccessJson(headersObj);

        callback.jsCallback(callbackMethod,data0);

    }
}
