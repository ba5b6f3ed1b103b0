/*
 * Starts a payment requested by the page. It reads orderInfo, orderType and callbackMethod from
 * the request, checks them, and then calls AppJsActionService.applyPay with the callback name.
 */
package com.pelvivel.webpage.jsaction;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 支付
 */
public class PayJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        if (data == null) {
            return;
        }
        String orderInfo = "";
        if (data.has("orderInfo")) {
            orderInfo = data.get("orderInfo").getAsString();
        }
        String orderType = "";
        if (data.has("orderType")) {
            orderType = data.get("orderType").getAsString();
        }
        String callbackMethod = "";
        if (data.has("callbackMethod")) {
            callbackMethod = data.get("callbackMethod").getAsString();
        }
        // All three strings must be non-empty and the callback non-null. Otherwise the payment is
        // not started, and the page gets no reply from this method.
        if (TextUtils.isEmpty(orderInfo) || TextUtils.isEmpty(callbackMethod) || TextUtils.isEmpty(orderType) || callback == null) {
            return;
        }
        AppJsActionService appJsActionService = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        appJsActionService.applyPay(callbackMethod);
    }
}
