package com.comm.common_sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The secret that API requests are signed with. It is a setting of the build: the manifest's
 * application meta-data "API_AUTH_KEY"; without it the secret is empty.
 */
public class SignUtil {
    public static final String META_AUTH_KEY = "API_AUTH_KEY";

    public String getAuthKey(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(META_AUTH_KEY);
                return value == null ? "" : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
