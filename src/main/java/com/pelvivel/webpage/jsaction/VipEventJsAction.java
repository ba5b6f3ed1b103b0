/*
 * Tells the app about a membership event from the page by calling AppJsActionService.onH5VipEvent.
 * Neither the request data nor the callback is read.
 */
package com.pelvivel.webpage.jsaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * H5会员事件
 */
public class VipEventJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {

        AppJsActionService appJsActionService = (AppJsActionService)  ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        appJsActionService.onH5VipEvent();
    }
}
