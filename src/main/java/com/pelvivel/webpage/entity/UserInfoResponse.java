package com.pelvivel.webpage.entity;

/**
 * Answer to a page's user-info request.
 */
public class UserInfoResponse extends BaseH5Response {
    public UserInfoBean userInfo;
}
