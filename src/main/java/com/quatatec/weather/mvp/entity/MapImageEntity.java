/*
 * A plain holder; callers read the three public fields directly, with no checks.
 */
package com.quatatec.weather.mvp.entity;

/**
 * 同一时刻的湿度、温度、风力图片地址
 */
public class MapImageEntity {
    public String rhu;
    public String tem;
    public String wns;
}
