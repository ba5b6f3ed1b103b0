/*
 * Reads the app's remote switches and intervals through static getters that go to SharedPrefs on
 * every call, so a value saved under a key takes effect at the next read, with no cache to clear.
 * A key with nothing saved yields the default written into its getter.
 */
package com.comm.common_res.config;

import unnamed.SharedPrefs;

/**
 * The switches and intervals of the app's remote configuration. Each value is read from the
 * preferences under its key (where the configuration is saved when it arrives) and falls back to
 * its default. Intervals are in seconds.
 */
public class AppConfigMgr {
    /**
     * Public so that the code saving the configuration writes under exactly these names; a
     * mismatched key silently yields the default.
     */
    public static final String KEY_WEATHER_REFRESH_TIME = "config_weather_refresh_time";
    public static final String KEY_CONFIG_REFRESH_TIME = "config_config_refresh_time";
    public static final String KEY_AD_REFRESH_TIME = "config_ad_refresh_time";
    public static final String KEY_AD_EXPIRE_TIME = "config_ad_expire_time";
    public static final String KEY_LOCK_AD_REFRESH_TIME = "config_lock_ad_refresh_time";
    public static final String KEY_LOCK_CARD_REFRESH_TIME = "config_lock_card_refresh_time";
    public static final String KEY_START_HOT_TIME = "config_start_hot_time";
    public static final String KEY_START_PERMISSION_NUM = "config_start_permission_num";
    public static final String KEY_SWITCH_KEEPALIVE = "config_switch_keepalive";
    public static final String KEY_SWITCH_LOCK = "config_switch_lock";
    public static final String KEY_SWITCH_NEWS_EVERYDAY = "config_switch_news_everyday";
    public static final String KEY_SWITCH_NEWS_HOME = "config_switch_news_home";
    public static final String KEY_SWITCH_SUSPENDED_PERMISSION = "config_switch_suspended_permission";
    public static final String KEY_SWITCH_TYPHOON = "config_switch_typhoon";

    /**
     * Both helpers return def when the key is absent.
     */
    private static int getInt(String key, int def) {
        return SharedPrefs.getInstance().getInt(key, def);
    }

    private static boolean getBoolean(String key, boolean def) {
        return SharedPrefs.getInstance().getBoolean(key, def);
    }

    /**
     * 300 seconds, i.e. 5 minutes.
     */
    public static int getWeatherRefeshTime() {
        return getInt(KEY_WEATHER_REFRESH_TIME, 300);
    }

    /**
     * 1800 seconds, i.e. 30 minutes, the same default as the ad-expire and lock-screen intervals.
     */
    public static int getConfigRefeshTime() {
        return getInt(KEY_CONFIG_REFRESH_TIME, 1800);
    }

    public static int getAdRefeshTime() {
        return getInt(KEY_AD_REFRESH_TIME, 15);
    }

    public static int getAdExpireTime() {
        return getInt(KEY_AD_EXPIRE_TIME, 1800);
    }

    public static int getLockAdRefeshTime() {
        return getInt(KEY_LOCK_AD_REFRESH_TIME, 1800);
    }

    public static int getLockCardRefeshTime() {
        return getInt(KEY_LOCK_CARD_REFRESH_TIME, 1800);
    }

    public static int getStartHotTime() {
        return getInt(KEY_START_HOT_TIME, 30);
    }

    /**
     * A count, not seconds: 2 by default.
     */
    public static int getStartPermissionNum() {
        return getInt(KEY_START_PERMISSION_NUM, 2);
    }

    public static boolean getSwitchKeepalive() {
        return getBoolean(KEY_SWITCH_KEEPALIVE, false);
    }

    public static boolean getSwitchLock() {
        return getBoolean(KEY_SWITCH_LOCK, false);
    }

    /**
     * The news and typhoon switches default to on; keepalive, lock and suspended-permission
     * default to off.
     */
    public static boolean getSwitchNewsEveryday() {
        return getBoolean(KEY_SWITCH_NEWS_EVERYDAY, true);
    }

    public static boolean getSwitchNewsHome() {
        return getBoolean(KEY_SWITCH_NEWS_HOME, true);
    }

    public static boolean getSwitchSuspendedPermission() {
        return getBoolean(KEY_SWITCH_SUSPENDED_PERMISSION, false);
    }

    public static boolean getSwitchTyphoon() {
        return getBoolean(KEY_SWITCH_TYPHOON, true);
    }
}
