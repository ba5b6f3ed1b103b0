/*
 * Callback telling the host whether the feed's channel bar is visible.
 */
package com.quatatec.snews.listener;

/**
 * 信息流频道栏是否可见（吸顶）
 */
public interface OnNewsTabVisibleListener {
    void onViewVisible(boolean visible);
}
