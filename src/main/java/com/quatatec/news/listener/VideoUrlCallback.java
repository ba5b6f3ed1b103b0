package com.quatatec.news.listener;

/**
 * 视频播放地址的请求结果，失败时 url 为空
 */
public interface VideoUrlCallback {
    void onResult(String videoId, String url);
}
