/*
 * Holds three strings describing a call from page JavaScript: a callback, a method and its params,
 * each a public field also reachable through plain getters and setters.
 */
package com.pelvivel.webpage.entity;

import java.io.Serializable;

public class JsXMEntity implements Serializable {


    public String callback;
    public String method;
    public String params;

    public String getCallback() {
        return callback;
    }

    public String getMethod() {
        return method;
    }

    public String getParams() {
        return params;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
