/*
 * Lets other modules configure and start the app's live wallpaper through ARouter. The setters
 * save drawable resource ids under the keys LiveWallpaperService reads back when it draws.
 * setLiveWallpaper opens the system's live-wallpaper screen aimed at that service.
 */
package com.common.wallpaper.service;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

import unnamed.SharedPrefs;

/**
 * The app's live wallpaper (LiveWallpaperService): the pictures it draws, and the system's screen
 * that previews it and lets the user apply it.
 */
@Route(path = "/wallpaper/wallpaper_service")
public class WallpaperServiceImpl implements WallpaperService {
    /**
     * These keys are shared with LiveWallpaperService, and the two must match for the saved
     * pictures to be drawn.
     */
    public static final String KEY_BACKGROUND = "wallpaper_background_res";
    public static final String KEY_FOREGROUND = "wallpaper_foreground_res";

    @Override
    public void init(Context context) {
    }

    @Override
    public String getWallpaperServiceName() {
        return LiveWallpaperService.class.getName();
    }

    @Override
    public void setWallpaperBackgroud(int drawableRes) {
        // Saving 0 removes the picture, since LiveWallpaperService draws nothing for 0.
        SharedPrefs.getInstance().putInt(KEY_BACKGROUND, drawableRes);
    }

    @Override
    public void setWallpaperForegroud(int drawableRes) {
        SharedPrefs.getInstance().putInt(KEY_FOREGROUND, drawableRes);
    }

    @Override
    public void setLiveWallpaper(Activity activity, int requestCode) {
        // The system screen previews this component, and its result comes back to the activity's
        // onActivityResult with requestCode.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, LiveWallpaperService.class));
        activity.startActivityForResult(intent, requestCode);
    }
}
