/*
 * Host callbacks for scroll state changes of the feed list and taps on the more-channels tab.
 */
package com.quatatec.snews.listener;

/**
 * 信息流告诉宿主列表的滚动状态和“更多频道”点击
 */
public interface OnScrollCallbackListener {
    void onScrollStateChanged(int newState);

    void onClickTabForMore();
}
