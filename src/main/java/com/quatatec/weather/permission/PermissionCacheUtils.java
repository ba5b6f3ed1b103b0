/*
 * Stores string values for permission requests in an MMKV store named PermissionCache, moving any
 * older SharedPreferences file of the same name into it on first access. Every read and write goes
 * through getSharedPreferences, which runs that one-time migration before returning the MMKV
 * instance, since MMKV implements SharedPreferences. A nested helper invokes Editor.apply through
 * reflection and commits on a background executor when that call throws.
 */
package com.quatatec.weather.permission;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

import unnamed.AppContextHolder;
import unnamed.BackgroundExecutor2;
import unnamed.PreferencesFactory;

/**
 * <p>描述：权限申请缓存</p>
 */
public class PermissionCacheUtils {

    /**
     * Serves as the MMKV id, as the name of the legacy SharedPreferences file, and as the prefix
     * of the migration flag key.
     */
    public final static String FILE_NAME = "PermissionCache";

    /**
     * 保存
     */
    public static void saveString(String key, String value) {
        // The editor is the MMKV store itself, which persists each put immediately, so no apply or
        // commit call follows.
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
    }

    public static String getString(String key) {
        try {
            String key2 = "" + key;
            // A missing key and any exception both yield an empty string, so callers cannot tell
            // them apart.
            return getSharedPreferences().getString(key2, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    public static SharedPreferences getSharedPreferences() {
        MMKV mmkv = MMKV.mmkvWithID(FILE_NAME, 0);
        if (mmkv.getBoolean(FILE_NAME + "_migration", true)) {
            //如果是第一次使用mmkv或者 已迁移数据，则不会执行这个方法
            SharedPreferences sharedPreference = PreferencesFactory.getSharedPreferences(AppContextHolder.getContext(), FILE_NAME, Context.MODE_PRIVATE);
            mmkv.importFromSharedPreferences(sharedPreference);
            // The legacy file is cleared after the import, and the flag is then stored as false,
            // so the values are not imported again.
            sharedPreference.edit().clear().apply();
            mmkv.putBoolean(FILE_NAME + "_migration", false);
        }
        return mmkv;
    }


    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     */
    public static class SharedPreferencesCompat {
        /**
         * Resolved once when the class is loaded; it is null when Editor has no apply method.
         */
        public static final Method sApplyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * 找到apply方法时通过反射调用，调用失败则在后台执行commit
         */
        public static void apply(final SharedPreferences.Editor editor) {
            try {
                // With a null method the call returns without applying or committing; the
                // background commit runs only when invoke throws.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
                BackgroundExecutor2.getExecutor("\u200bcom.quatatec.weather.permission.PermissionCacheUtils$SharedPreferencesCompat").execute(new Runnable() {
                    @Override
                    public void run() {
                        editor.commit();
                    }
                });
            }
        }
    }
}
