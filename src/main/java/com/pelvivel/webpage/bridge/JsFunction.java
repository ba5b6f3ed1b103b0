package com.pelvivel.webpage.bridge;

import com.google.gson.JsonObject;

public interface JsFunction {

    /**
     * 执行js方法
     *
     * @param params js参数
     * @param host   宿主回调
     */
    void execute(JsonObject params, JsHostCallback host);
}
