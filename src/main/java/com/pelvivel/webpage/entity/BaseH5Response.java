package com.pelvivel.webpage.entity;

/**
 * Envelope of an answer to a page's script: __code__ "0" and __message__ "SUCCESS" on success.
 */
public class BaseH5Response {
    public String __code__;
    public String __message__;
}
