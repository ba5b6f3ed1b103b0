/*
 * Asks the host to reload the page; the request data is not read.
 */
package com.pelvivel.webpage.jsaction;

import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 页面刷新
 */
public class ReloadJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        callback.reload();
    }
}
