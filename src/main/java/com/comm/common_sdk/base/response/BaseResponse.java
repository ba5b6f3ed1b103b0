package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * The envelope of every server answer: code 0 means success, msg says why otherwise, data holds
 * the payload (for some requests a Base64+gzip JSON string).
 */
public class BaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
