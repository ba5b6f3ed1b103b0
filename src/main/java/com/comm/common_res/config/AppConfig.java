package com.comm.common_res.config;

/**
 * App-wide state read by several screens: whether a newer version was found by the last update
 * check, and whether the screen is locked (some scroll reactions pause then).
 */
public class AppConfig {
    public static volatile boolean isLocked = false;
    private static final AppConfig INSTANCE = new AppConfig();
    private volatile boolean hasNewVersion = false;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }
}
