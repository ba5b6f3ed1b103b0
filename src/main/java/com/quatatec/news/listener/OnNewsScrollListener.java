/*
 * Implementers must supply onScrolled and onScrollStateChanged, while onScroll and onRefresh do
 * nothing unless overridden; InFosVideoFragment calls onScroll, onScrollStateChanged and, after
 * refreshes only, onRefresh.
 */
package com.quatatec.news.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 频道页列表的滚动、刷新结果，告诉信息流外层
 */
public interface OnNewsScrollListener {
    /** 列表滚动了 dy，累计滚动 totalY */
    default void onScroll(int dy, int totalY) {
    }

    /** 外层吸顶时的阴影高度 */
    void onScrolled(float elevation);

    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

    /** 下拉刷新结束 */
    default void onRefresh(boolean isSuccess) {
    }
}
