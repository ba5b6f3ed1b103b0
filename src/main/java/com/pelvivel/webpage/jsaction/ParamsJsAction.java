/*
 * Passes the whole request, serialized back to a JSON string, to AppJsActionService.dealParams.
 * Null data is ignored, and no reply is sent.
 */
package com.pelvivel.webpage.jsaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

public class ParamsJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        if (data == null) {
            return;
        }
        AppJsActionService appJsActionService = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        appJsActionService.dealParams(data.toString());
    }
}
