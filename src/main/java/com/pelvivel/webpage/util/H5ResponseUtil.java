/*
 * Stamps the shared result fields onto a response before it goes to the page as a JSON string:
 * code "0" with "SUCCESS", or a caller-given code and message. Each method mutates the object
 * passed in, replacing any existing __code__ or __message__.
 */
package com.pelvivel.webpage.util;

import com.pelvivel.webpage.entity.BaseH5Response;
import com.google.gson.JsonObject;

import unnamed.JsonUtils2;

public class H5ResponseUtil {

    public static String toSuccessResponse(BaseH5Response params) {
        params.__code__ = "0";
        params.__message__ = "SUCCESS";
        return JsonUtils2.toJson(params);
    }

    public static String toSuccessJson(JsonObject data) {
        data.addProperty("__code__", "0");
        data.addProperty("__message__", "SUCCESS");
        return data.toString();
    }

    public static String toResponseJson(JsonObject data, String errorCode, String message) {
        data.addProperty("__code__", errorCode);
        data.addProperty("__message__", message);
        return data.toString();
    }
}
