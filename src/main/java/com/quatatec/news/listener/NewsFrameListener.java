/*
 * Callback for a feed page: it supplies its load listener, receives one page of items with a user
 * id, and is told when loading ends and whether it succeeded.
 */
package com.quatatec.news.listener;

import com.quatatec.news.bean.InfoItemBean;
import com.quatatec.snews.listener.OnDataLoadListener;

import java.util.List;

/**
 * 信息流页面接收资讯数据（NewsFramePresenter 的视图）
 */
public interface NewsFrameListener {
    OnDataLoadListener getLoadDataListener();

    void getNewsList(String userId, List<InfoItemBean> newsList);

    void cancelLoading(boolean isSuccess);
}
