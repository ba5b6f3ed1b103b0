/*
 * Static helpers that store the current news tab's name and position in SharedPrefs and read them
 * back as strings.
 */
package com.quatatec.news.util;

import unnamed.SharedPrefs;

/**
 * 当前选中的资讯频道（统计用）
 */
public class TabUtils {
    private static final String KEY_TAB_NAME = "info_current_tab_name";
    private static final String KEY_TAB_POSITION = "info_current_tab_position";

    public static void saveTabName(String name) {
        SharedPrefs.getInstance().putString(KEY_TAB_NAME, name);
    }

    public static String getTabName() {
        return SharedPrefs.getInstance().getString(KEY_TAB_NAME, "");
    }

    public static void saveTabPosition(int position) {
        // The position is saved as a String, so getTabPosition returns text; it gives "0" when
        // nothing has been saved.
        SharedPrefs.getInstance().putString(KEY_TAB_POSITION, String.valueOf(position));
    }

    public static String getTabPosition() {
        return SharedPrefs.getInstance().getString(KEY_TAB_POSITION, "0");
    }
}
