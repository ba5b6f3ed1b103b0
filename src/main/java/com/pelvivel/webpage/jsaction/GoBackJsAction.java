/*
 * Tells the host how many pages to go back by passing backCount as the list size. A request
 * without backCount sends 0.
 */
package com.pelvivel.webpage.jsaction;

import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 页面后退
 */
public class GoBackJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        int size = 0;
        if(data.has("backCount")) {
            size = data.get("backCount").getAsInt();
        }
        callback.setListSize(size);
    }
}
