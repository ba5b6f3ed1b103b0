/*
 * A single callback through which the weather background asks its host to recolour the title bar.
 */
package com.common.weatheranim.bean;

/**
 * 背景动画切换天气时通知宿主更新标题栏颜色
 */
public interface AnimCallback {
    void updateTitleBarColor(String skycon, boolean isNight);
}
