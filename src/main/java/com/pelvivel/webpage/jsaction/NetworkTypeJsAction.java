/*
 * Reports the current network type to the page as a one-field JSON object built from
 * XNNetworkUtils.getNetworkType. The object is sent to the callback named in the request.
 */
package com.pelvivel.webpage.jsaction;

import com.comm.xn.libary.utils.XNNetworkUtils;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

import unnamed.Logger;

/**
 * 获取网络类型
 */
public class NetworkTypeJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        String callbackMethod = "";
        if(data.has("callbackMethod")) {
            callbackMethod = data.get("callbackMethod").getAsString();
        }
        XNNetworkUtils.NetworkType netType = XNNetworkUtils.getNetworkType();
        JsonObject data0 = new JsonObject();
        // The only field in the reply is the network type's getValue() result under "type", and
        // the same object is also written to the debug log.
        data0.addProperty("type", netType.getValue());
        Logger.d("sunny","sunny jsCallback0002 "+data0.toString());
        callback.jsCallback(callbackMethod,data0.toString());
    }
}
