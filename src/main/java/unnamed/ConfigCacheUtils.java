/*
 * Stores config data, request times, the config version, the last area code and per-area real-time
 * JSON in an MMKV store, and passes generic keys to the SharedPrefs singleton. Every read and
 * write on the MMKV store goes through getPrefs, which first performs a one-time migration from
 * the old SharedPreferences file. The two expiry checks read the stored request times back and
 * compare the elapsed time with refresh intervals from AppConfigMgr.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.comm.common_res.config.AppConfigMgr;
import com.pelvivel.main.weather.app.MainApp;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

public class ConfigCacheUtils {
    public static final String TAG = "ConfigCacheUtils";

    public static void setConfigData(String configData) {
        edit4().putString(WeatherConstants.ConfigKeys.ZX_CONFIG_DATA_KEY, configData);
    }

    /** 获取配置数据 */
    public static String getConfigData() {
        return getPrefs().getString(WeatherConstants.ConfigKeys.ZX_CONFIG_DATA_KEY, "");
    }

    /** 设置配置请求时间 */
    public static void setConfigRequestTime(Long time) {
        // time is unboxed here, so a null Long throws NullPointerException.
        edit4().putLong("ConfigRequestTime", time);
        Logger.d("dkk", "保存配置的时间:" + time);
    }

    public static void setAdConfigRequestTime(Long time) {
        // In this class, this key is read back only by isLockAdExpired.
        edit4().putLong("AdConfigRequestTime", time);
        Logger.d("dkk", "保存广告配置的时间:" + time);
    }

    public static long getConfigRequestTime() {
        return getPrefs().getLong("ConfigRequestTime", 0L);

    }

    /** 获取配置版本信息 */
    public static String getConfigVersion() {
        return getPrefs().getString("Zx_ConfigVersion", "0");
    }

    public static void setConfigVersion(String data) {
        edit4().putString("Zx_ConfigVersion", data);
    }

    /** The area code of the last real-time weather shown, for the notification. */
    public static String getLastAreaCode() {
        return getPrefs().getString("last_area_code", null);
    }

    public static void saveLastAreaCode(String areaCode) {
        edit4().putString("last_area_code", areaCode);
    }

    public static void saveRealTimeJson(String areaCode, String json) {
        // The key is the prefix plus the area code, e.g. "abc" gives realtime_json_abc; a null
        // code becomes realtime_json_null.
        edit4().putString("realtime_json_" + areaCode, json);
    }

    public static String getRealTimeJson(String areaCode) {
        return getPrefs().getString("realtime_json_" + areaCode, null);
    }

    public static void saveCityName(String cityName) {
        edit4().putString("city_name", cityName);
    }

    public static void saveCityJson(String cityJson) {
        edit4().putString("city_json", cityJson);
    }

    /**
     * Like putCachedString, but prints and swallows any exception from the store.
     */
    public static void putCachedStringQuietly(final String key, String data) {
        try {
            SharedPrefs.getInstance().putString(key, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putCachedString(String key, String data) {
        SharedPrefs.getInstance().putString(key, data);
    }

    public static void putCachedInt(String key, int data) {
        try {
            SharedPrefs.getInstance().putInt(key, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCachedString(String key) {
        // Missing keys read as the string "0", the same default as getCachedText.
        return SharedPrefs.getInstance().getString(key, "0");
    }

    public static String getCachedText(String key) {
        return SharedPrefs.getInstance().getString(key, "0");
    }

    public static int getCachedInt(String key) {
        // Missing keys read as 1, not 0.
        return SharedPrefs.getInstance().getInt(key, 1);
    }


    /**
     * Calls Editor.apply, which is looked up once by reflection when the class loads.
     */
    public static class SharedPreferencesCompat {
        public static final Method APPLY_METHOD = lookupApplyMethod();

        public static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                // fall through
            }
            return null;
        }

        public static void applyEditor(final SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                // commit runs on a background executor only when invoking apply throws.
                BackgroundExecutor2.getExecutor("\u200bcom.geek.galnenix.weather.utils.cache.ConfigCacheUtils$SharedPreferencesCompat").execute(new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                });

            }
        }
    }

    /**
     * 检查配置是否过期
     */
    public static boolean isLockCardExpired() {

        int lockCardRefeshTime = AppConfigMgr.getLockCardRefeshTime();

        // Starts as expired, so a thrown exception also reports expired.
        boolean isExpired = true;

        try {

            // A missing time reads as 0.
            long lastConfigRequestTime = getPrefs().getLong("ConfigRequestTime", 0);

            float s = TimeUtils.elapsedSince(lastConfigRequestTime); //上次请求距离现在的时间间隔

            // The boundary counts as fresh: with an interval of 30, an elapsed value of 30 is not
            // expired and 31 is.
            if (s <= lockCardRefeshTime) {
                isExpired = false;
            }

            Logger.d("dkk", "锁屏配置是否过期：" + s + "   配置间隔：" + lockCardRefeshTime + "  是否失效: " + isExpired);

        } catch (Exception e) {

            e.printStackTrace();

        }
        return isExpired;
    }

    public static boolean isLockAdExpired() {

        int lockAdRefeshTime = AppConfigMgr.getLockAdRefeshTime();

        boolean isExpired = true;

        try {

            // Same check as isLockCardExpired, but against the ad request time and the ad
            // interval.
            long lastConfigRequestTime = getPrefs().getLong("AdConfigRequestTime", 0);

            float s = TimeUtils.elapsedSince(lastConfigRequestTime); //上次请求距离现在的时间间隔

            if (s <= lockAdRefeshTime) {
                isExpired = false;
            }

            Logger.d("dkk", "锁屏广告配置是否过期：" + s + "   配置间隔：" + lockAdRefeshTime + "  是否失效: " + isExpired);

        } catch (Exception e) {

            e.printStackTrace();

        }
        return isExpired;
    }

    /**
     * Returns MMKV's editor, whose put calls write at once; the setters here never call apply or
     * commit.
     */
    public static SharedPreferences.Editor edit4() {
        SharedPreferences sharedPreferences = getPrefs();
        return sharedPreferences.edit();
    }

    public static SharedPreferences getPrefs() {
        // 首次访问时把旧的 SharedPreferences 数据迁移到 MMKV
        MMKV mmkv = MMKV.mmkvWithID("ConfigCacheUtils", Context.MODE_PRIVATE);
        String key = "ConfigCacheUtils_migration";
        // The flag defaults to true, so the migration runs until it is set false; it is written
        // last, after the import and the clearing of the old file.
        if (mmkv.getBoolean(key, true)) {
            SharedPreferences sp = PreferencesFactory.getSharedPreferences(MainApp.getContext(), "ConfigCacheUtils", Context.MODE_PRIVATE);
            mmkv.importFromSharedPreferences(sp);
            sp.edit().clear().apply();
            mmkv.putBoolean(key, false);
        }
        return mmkv;
    }

}
