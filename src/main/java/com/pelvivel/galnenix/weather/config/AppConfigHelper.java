package com.pelvivel.galnenix.weather.config;

import unnamed.SharedPrefs;

/**
 * Values of the remote configuration that the weather module reads. Like AppConfigMgr, each is
 * read from the preferences under its key and falls back to its default.
 */
public class AppConfigHelper {
    public static final String KEY_WALLPAPER_DAYS_LIMIT = "config_wallpaper_days_limit";

    /**
     * On how many days, at most, the app may offer its wallpaper; 0 (the default) turns the offer
     * off.
     */
    public static int getWallpaperDaysLimit() {
        return SharedPrefs.getInstance().getInt(KEY_WALLPAPER_DAYS_LIMIT, 0);
    }
}
