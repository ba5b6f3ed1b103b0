/*
 * Singleton that reads and writes boolean flags in SharedPrefs, putting a fixed prefix on every
 * key.
 */
package com.quatatec.news.util;

import unnamed.SharedPrefs;

/**
 * 资讯模块的本地标记（如视频是否点过赞）
 */
public class ShareMmkvUtils {
    private static final ShareMmkvUtils INSTANCE = new ShareMmkvUtils();
    /**
     * Added to every key in both directions, so a flag written through this class is read back
     * only through it.
     */
    private static final String PREFIX = "news_";

    public static ShareMmkvUtils getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return SharedPrefs.getInstance().getBoolean(PREFIX + key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPrefs.getInstance().putBoolean(PREFIX + key, value);
    }
}
