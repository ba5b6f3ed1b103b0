package com.pelvivel.galnenix.weather.tips;

import com.galnenix.weather.R;

/**
 * Kinds of home status tips. A lower level is more important and is shown first.
 */
public enum TipsStatus {
    location(1, R.string.tips_location),
    gps(2, R.string.tips_gps),
    time_invalidate(3, R.string.tips_time_invalidate),
    unnetwork_cache(4, R.string.tips_unnetwork_cache),
    network_cache(5, R.string.tips_network_cache),
    refresh_loading(6, R.string.tips_refresh_loading),
    refresh_finish(7, R.string.tips_refresh_finish);

    private final int level;
    private final int textRes;

    TipsStatus(int level, int textRes) {
        this.level = level;
        this.textRes = textRes;
    }

    public int getLevel() {
        return level;
    }

    public int getTextRes() {
        return textRes;
    }
}
