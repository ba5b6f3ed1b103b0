/*
 * Reads and writes configuration text, its version and request timestamps in an MMKV store named
 * by TAG, and judges from those timestamps whether lock-screen configuration is stale. Each of
 * these accesses goes through getPrefs, which on first use moves the old SharedPreferences file of
 * the same name into the store. Methods built on OtAccess.getOt() use that object instead,
 * returning "0" for missing strings and 1 for missing ints.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.main.weather.app.MainApp;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

public class ConfigCache {
    public static final String TAG = "ConfigCacheUtils";

    public static class SharedPrefsCompat {
        /**
         * Resolved once when the class loads; stays null if the Editor type has no public
         * no-argument apply.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // fall through
            }
            return null;
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    // A failure inside apply reaches the catch as an exception from invoke; a
                    // successful call returns here so the fallback never runs.
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                // apply() failed: commit on a background thread instead
                BackgroundExecutor2.newExecutor("\u200bcom.geek.main.weather.utils.cache.ConfigCacheUtils$SharedPreferencesCompat").execute(new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                });
            }
        }
    }

    public static String getConfigData() {
        // Before anything is saved, this returns an empty string, getConfigVersion returns "0" and
        // getConfigRequestTime returns 0.
        return getPrefs().getString("Zx_ConfigData", "");
    }

    public static long getConfigRequestTime() {
        return getPrefs().getLong("ConfigRequestTime", 0);
    }

    public static String getConfigVersion() {
        return getPrefs().getString("Zx_ConfigVersion", "0");
    }

    public static String getSpString(String str) {
        return OtAccess.getOt().getString(str, "0");
    }


    public static SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    public static SharedPreferences getPrefs() {
        MMKV prefs = MMKV.mmkvWithID(TAG, 0);
        // The migration flag defaults to true, so the first call on a fresh store copies every
        // entry from the SharedPreferences file of the same name, empties that file and sets the
        // flag to false; later calls skip the block and return the store directly.
        if (prefs.getBoolean(TAG + "_migration", true)) {
            SharedPreferences old_man = PreferencesFactory.getSharedPreferences(MainApp.getContext(), TAG, Context.MODE_PRIVATE);
            prefs.importFromSharedPreferences(old_man);
            old_man.edit().clear().apply();
            prefs.putBoolean(TAG + "_migration", false);
        }
        return prefs;
    }

    public static int getInt(String str) {
        return OtAccess.getOt().getInt(str, 1);
    }

    public static String getCacheString(String str) {
        return OtAccess.getOt().getString(str, "0");
    }

    /**
     * 判断锁屏广告配置是否失效
     */
    public static boolean isLockAdExpired() {
        int lockAdRefeshTime = AppConfigMgr.getLockAdRefeshTime();
        boolean isExpired = true; //是否失效, 默认失效
        try {
            long configRequestTime = getPrefs().getLong("AdConfigRequestTime", 0);
            // With an interval of 30 and an elapsed value of 12.5 the config counts as fresh; an
            // elapsed value of exactly 30 is still fresh because the test uses <=, and any
            // exception leaves the default of expired.
            float elapsed = TimeUtils.elapsedSince(configRequestTime);
            if (elapsed <= lockAdRefeshTime) {
                isExpired = false;
            }
            Logger.d("devtag", "锁屏广告配置是否过期：" + elapsed + "   配置间隔：" + lockAdRefeshTime + "  是否失效: " + isExpired);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExpired;
    }

    /**
     * 判断锁屏配置是否失效
     */
    public static boolean isLockCardExpired() {
        int lockCardRefeshTime = AppConfigMgr.getLockCardRefeshTime();
        boolean isExpired = true; //是否失效, 默认失效
        try {
            // Reads the general ConfigRequestTime written by saveConfigRequestTime, while
            // isLockAdExpired reads the separate AdConfigRequestTime written by saveAdConfigTime.
            long configRequestTime = getPrefs().getLong("ConfigRequestTime", 0);
            float elapsed = TimeUtils.elapsedSince(configRequestTime);
            if (elapsed <= lockCardRefeshTime) {
                isExpired = false;
            }
            Logger.d("devtag", "锁屏配置是否过期：" + elapsed + "   配置间隔：" + lockCardRefeshTime + "  是否失效: " + isExpired);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExpired;
    }

    public static void putString3(String obj, String str2) {
        OtAccess.getOt().putString(obj, str2);
    }

    /**
     * 保存广告配置时间
     */
    public static void saveAdConfigTime(Long time) {
        // MMKV writes each put straight to its store, so no apply or commit follows the put here
        // or in the other save methods.
        getEditor().putLong("AdConfigRequestTime", time);
        Logger.d("devtag", "保存广告配置的时间:" + time);
    }

    public static void saveConfigData(String str) {
        getEditor().putString("Zx_ConfigData", str);
    }

    /**
     * 保存配置时间
     */
    public static void saveConfigRequestTime(final Long time) {
        getEditor().putLong("ConfigRequestTime", time);
        Logger.d("devtag", "保存配置的时间:" + time);
    }

    public static void saveConfigVersion(String str) {
        getEditor().putString("Zx_ConfigVersion", str);
    }

    public static void putInt(String str, int i) {
        try {
            OtAccess.getOt().putInt(str, i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putStringSafe(String str, String str2) {
        try {
            OtAccess.getOt().putString(str, str2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
