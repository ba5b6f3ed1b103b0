/*
 * Wrapper for one feed response: an int code, a list of ResultBean items and a user id string,
 * read through getters only; result is null if never set.
 */
package com.quatatec.news.bean;

import java.util.List;

/**
 * 一点资讯信息流接口的返回：code 24 表示时间戳过期需重新请求
 */
public class YiDianInfoStreamNewEntity {
    private int code;
    private List<ResultBean> result;
    private String yd_userid;

    public int getCode() {
        return code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getYd_userid() {
        return yd_userid;
    }
}
