package com.galnenix.weather;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's live wallpaper on the Robolectric host, whose own WallpaperManager shadow needs a
 * class that SDK 35 lacks: the wallpaper service set, described from its manifest entry as Android
 * does. Runs name it in @Config(shadows = DeviceWallpaper.class).
 */
@Implements(WallpaperManager.class)
public class DeviceWallpaper {
    private static ComponentName inUse;

    /** No wallpaper of an app in use (call before each run). */
    public static void reset() {
        inUse = null;
    }

    @Implementation
    protected boolean setWallpaperComponent(ComponentName name) {
        inUse = name;
        return true;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() throws Exception {
        if (inUse == null) {
            return null;
        }
        Intent intent = new Intent(WallpaperService.SERVICE_INTERFACE).setComponent(inUse);
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveService(intent, PackageManager.GET_META_DATA);
        return new WallpaperInfo(RuntimeEnvironment.getApplication(), service);
    }
}
