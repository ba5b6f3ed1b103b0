/*
 * Stores location cache strings in an MMKV instance and, on first access, moves data over from the
 * SharedPreferences file of the same name. Every read and write goes through getPreferences, which
 * repeats the migration check on each call. SharedPreferencesCompat looks up Editor.apply by
 * reflection to save an editor, and commits on a background thread if that call throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvivel.main.weather.app.MainApp;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

/**
 * 缓存工具
 */

public class LocationCacheUtils {

    public static final String CACHE_NAME = "LocationCache";

    public static SharedPreferences getPreferences() {
        MMKV sharedPreferences = MMKV.mmkvWithID(CACHE_NAME, Context.MODE_PRIVATE);
        // The flag defaults to true, so the import runs until the flag is written false; clearing
        // the old file afterwards keeps it from being imported twice.
        if (sharedPreferences.getBoolean(CACHE_NAME + "_migration", true)) {
            SharedPreferences s = PreferencesFactory.getSharedPreferences(MainApp.getContext(), CACHE_NAME, Context.MODE_PRIVATE);
            sharedPreferences.importFromSharedPreferences(s);
            s.edit().clear().apply();
            sharedPreferences.putBoolean(CACHE_NAME + "_migration", false);
        }

        return sharedPreferences;
    }

    public static SharedPreferences.Editor edit2() {
        return getPreferences().edit();
    }


    public static String get(String key) {
        try {
            // Concatenation turns a null key into the key "null" instead of throwing; a missing
            // key or any exception gives an empty string.
            return getPreferences().getString("" + key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void put(String key, String value) {
        edit2().putString(key, value);
    }

    public static class SharedPreferencesCompat {
        /**
         * Resolved once when the class loads, and null if Editor has no apply method.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                Class cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        public static void apply2(final SharedPreferences.Editor editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (Exception unused) {
                // 反射调用失败时改为在后台线程提交
                BackgroundExecutor2.newSingleThreadExecutor("\u200bcom.geek.galnenix.weather.utils.cache.LocationCacheUtils$SharedPreferencesCompat").execute(new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                });
            }
        }
    }
}
