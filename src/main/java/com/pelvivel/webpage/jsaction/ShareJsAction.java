/*
 * Shares the url and title from the request through the host callback. Missing fields are sent as
 * empty strings, and a null callback means nothing happens.
 */
package com.pelvivel.webpage.jsaction;

import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 分享
 */
public class ShareJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        String url = "";
        if(data.has("url")) {
            url = data.get("url").getAsString();
        }
        String title = "";
        if(data.has("title")) {
            title = data.get("title").getAsString();
        }
        if(callback != null) {
            callback.share(url, title);
        }
    }
}
