// Stand-in for Umeng push (com.umeng.message; the served com.umeng.umsdk:push 6.0.1 lacks the
// com.umeng.message.api.UPushRegisterCallback API the code calls and needs native libraries):
// a push message: its raw JSON and the notification title and text read from it.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public String title;
    public String text;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            title = body.optString("title");
            text = body.optString("text");
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
