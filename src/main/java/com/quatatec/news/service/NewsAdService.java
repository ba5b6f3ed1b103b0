/*
 * Singleton that hands each ad request and its listener straight to
 * AdManager2.getInstance().loadAd without changing either.
 */
package com.quatatec.news.service;

import unnamed.AdListener;
import unnamed.AdManager2;
import unnamed.AdRequest2;

/**
 * 资讯、视频流中的广告，交给应用的广告管理加载
 */
public class NewsAdService {
    private static final NewsAdService INSTANCE = new NewsAdService();

    public static NewsAdService getInstance() {
        return INSTANCE;
    }

    public void loadAd(AdRequest2 request, AdListener listener) {
        AdManager2.getInstance().loadAd(request, listener);
    }
}
