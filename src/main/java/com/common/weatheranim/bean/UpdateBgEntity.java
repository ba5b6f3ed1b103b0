/*
 * Plain holder of the values a weather background update reads; it has no logic.
 */
package com.common.weatheranim.bean;

/**
 * 更新天气背景的参数
 */
public class UpdateBgEntity {
    public String skycon;
    public boolean isNight;
    /** 2 播放动画，其他值暂停 */
    public int animStatus;
    /** 来自缓存的天气 */
    public boolean isCache;
    public String areaCode;
}
