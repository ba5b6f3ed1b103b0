/*
 * Builds the JSON parameters for the video play-address request and signs them by MD5-hashing the
 * parameters, the timestamp and a fixed secret joined together.
 */
package com.quatatec.news.util;

import android.content.Context;

import org.json.JSONObject;

import unnamed.ImeiUtils;

/**
 * 一览视频播放地址接口的参数和签名
 */
public class YiLanParams {
    private static final String SECRET = "YOUR_YILAN_SECRET";

    /** 视频id和设备id组成的 JSON 参数 */
    public static String createParams(Context context, String videoId) {
        try {
            JSONObject object = new JSONObject();
            object.put("video_id", videoId);
            // The udid value comes from ImeiUtils.getImei(context).
            object.put("udid", ImeiUtils.getImei(context));
            return object.toString();
        } catch (Exception e) {
            // Any JSON failure gives an empty object string, so the sign is still computed over
            // some parameters.
            return "{}";
        }
    }

    /** md5(params + timestamp + 密钥) */
    public static String createSign(String params, long timestamp) {
        // The parts are joined in a fixed order with no separator. For example, params "{}" and
        // timestamp 123 hash the string "{}123" followed by the secret, so the server must join
        // them the same way.
        return YdInfoAdReportManager.md5(params + timestamp + SECRET);
    }
}
