/*
 * Singleton for string and boolean values, backed by SharedPreferences under
 * SharedPrefs.DEFAULT_NAME. Writes go through apply, so they return before the disk write
 * finishes.
 */
package com.quatatec.oss;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppManager2;
import unnamed.SharedPrefs;

/**
 * OSS 资源的下载日期和本地路径等键值，与应用设置存在同一个文件中（设置页写的动画开关在这里读到）
 */
public class XNMmkvUtils {
    private static final XNMmkvUtils INSTANCE = new XNMmkvUtils();
    private SharedPreferences preferences;

    public static void init(Application application) {
        // Sets up the preferences from the Application early; if this is never called, the first
        // read or write sets them up through prefs() instead.
        INSTANCE.preferences = application.getSharedPreferences(SharedPrefs.DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    public static XNMmkvUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            // Lazy fallback that opens the same preferences file through AppManager2's context, so
            // both paths read and write one store.
            preferences = AppManager2.getInstance().getContext()
                    .getSharedPreferences(SharedPrefs.DEFAULT_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }
}
