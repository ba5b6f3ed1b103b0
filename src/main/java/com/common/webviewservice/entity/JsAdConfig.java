package com.common.webviewservice.entity;

/** Where the web page wants a native ad: key names the ad slot, value is its top in dp. */
public class JsAdConfig {
    public String key;
    public String value;
}
