package com.common.wallpaper.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app's live wallpaper: its pictures, its service name, and starting it. */
public interface WallpaperService extends IProvider {

    /** The class name of the live wallpaper service. */
    String getWallpaperServiceName();

    void setWallpaperBackgroud(int drawableRes);

    void setWallpaperForegroud(int drawableRes);

    void setLiveWallpaper(Activity activity, int requestCode);
}
