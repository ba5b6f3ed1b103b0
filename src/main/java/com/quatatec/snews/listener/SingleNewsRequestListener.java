/*
 * Callback reporting whether a single-channel feed request came back empty.
 */
package com.quatatec.snews.listener;

/**
 * 单频道信息流请求结果
 */
public interface SingleNewsRequestListener {
    void requestDataEmpty(boolean isEmpty);
}
