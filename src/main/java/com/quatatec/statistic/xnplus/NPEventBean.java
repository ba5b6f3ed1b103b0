/*
 * Mutable event record. NPStatistic.onEvent requires eventCode and substitutes defaults for any
 * null field.
 */
package com.quatatec.statistic.xnplus;

/**
 * 一条统计事件
 */
public class NPEventBean {
    public String eventCode;
    public String pageId;
    public String pageTitle;
    public String elementContent;
    public String elementPosition;
    public String elementType;
}
