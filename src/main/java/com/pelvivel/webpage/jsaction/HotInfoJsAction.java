/*
 * Records in SharedPrefs that a hot-info item was clicked, under the key hot_info_id_ followed by
 * the id read from the request. No reply is sent to the page.
 */
package com.pelvivel.webpage.jsaction;

import android.text.TextUtils;

import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

import unnamed.SharedPrefs;

/**
 * 保存一下详情页等热点页面的点击标识
 */
public class HotInfoJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        String id = "";
        if(data.has("")) {
            id = data.get("").getAsString();
        }
        // Without an id nothing is stored. For example, an id of 42 stores true under
        // hot_info_id_42.
        if(!TextUtils.isEmpty(id)) {
            SharedPrefs.getInstance().putBoolean("hot_info_id_"+id, true);
        }
    }
}
