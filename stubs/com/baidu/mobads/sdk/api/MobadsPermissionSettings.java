// Stand-in for the Baidu ad/content SDK (com.baidu.mobads, not served by Maven Central): an ad service, not rebuilt; which
// device data the SDK may read, as the app allows it.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean appList;
    private static boolean location;
    private static boolean storage;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }
}
