package com.pelvivel.main.weather.modules.feedback.bean;

/**
 * A QQ group users can join for help: its number and the key that opens it in QQ.
 */
public class QQGroupEntity {
    public String qqNumber;
    public String key;
}
