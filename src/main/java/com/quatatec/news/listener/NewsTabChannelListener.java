/*
 * Result callback for a channel list request: either the received channels or an error with no
 * details.
 */
package com.quatatec.news.listener;

import com.quatatec.news.bean.NewsTabChannelBean;

import java.util.List;

/**
 * 频道列表请求结果
 */
public interface NewsTabChannelListener {
    void requestChannelsOk(List<NewsTabChannelBean> channelList);

    void requestChannelError();
}
