/*
 * Callback reporting that loading news feed data failed; there is no success method.
 */
package com.quatatec.snews.listener;

/**
 * 信息流数据加载结果
 */
public interface OnDataLoadListener {
    void onLoadFailed();
}
