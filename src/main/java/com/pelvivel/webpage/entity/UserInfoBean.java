package com.pelvivel.webpage.entity;

/**
 * The signed-in user as a page's script gets it.
 */
public class UserInfoBean {
    public String userId;
}
