/*
 * Decides whether the app may set its live wallpaper, and applies it through a WallpaperService
 * looked up with ARouter. canSetWallpaper runs a chain of checks: device brand, storage
 * permission, whether the app's wallpaper is already active, a server day limit and a once-per-day
 * rule. When all of them pass it records the attempt, so it both answers and counts.
 * setLiveWallpaper loads the background and foreground images through applyWallpaperResources
 * before starting the live wallpaper.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.wallpaper.service.WallpaperService;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.config.AppConfigHelper;

import java.io.IOException;

public class WallpaperHelper {

    /**
     * 重置壁纸
     */
    public static void clearWallpaper(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        try {
            wallpaperManager.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否支持设置壁纸（需要判断：品牌限制、存储权限等）
     */
    public static boolean canSetWallpaper(Context context) {
        // Only devices for which one of the four BrandUtils checks is true go on.
        if (!BrandUtils.isVivo() && !BrandUtils.isHuaweiOrHonor() && !BrandUtils.isXiaomiOrRedmi() && !BrandUtils.isOneplus()) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {// 存储权限
            return false;
        }
        if (WallpaperHelper.isOwnWallpaperSet(context)) {// 是否使用我们的壁纸
            Logger.log("dkk", "========>>>> 已经使用我们壁纸");
            return false;
        }
        // A server limit of zero or less turns the feature off.
        int wallLimit = AppConfigHelper.getWallpaperDaysLimit();// 获取服务器配置设置壁纸天数限制
        Logger.log("dkk", "========>>>> 服务端限制天数：" + wallLimit);
        if (wallLimit <= 0) {
            return false;
        }
        // Counts the days on which this check passed; with a limit of 3, a stored 3 fails, while a
        // stored 2 passes and becomes 3.
        int limit = ConfigCacheUtils.getCachedInt("wall_day_limit");// 获取已经存储天数
        Logger.log("dkk", "========>>>> 本次存储天数：" + limit);
        if (limit >= wallLimit) {
            return false;
        }
        String currentDay = DateUtils.getCurrentDate();
        String lastKeepDay = OtAccess.getOt().getString("wallpaper_current_date_time", "");
        // Allows at most one passing check per calendar day, and stops before anything is written.
        if (currentDay.equals(lastKeepDay)) {
            Logger.log("dkk", "========>>>> 相同一天 ");
            return false;// 如果是同一天就不设置
        }
        // Both writes happen only on the true path, so every true result uses up one allowed day.
        ConfigCacheUtils.putCachedInt("wall_day_limit", limit + 1);// 存储计数
        OtAccess.getOt().putString("wallpaper_current_date_time", currentDay);// 存储日期（只保留最近一天）
        return true;
    }

    /**
     * 判断是否我们自己添加的壁纸
     */
    public static boolean isOwnWallpaperSet(Context context) {
        // getWallpaperInfo returns null when the current wallpaper is not a live wallpaper, so
        // only a live wallpaper can count as the app's own.
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        if (info == null)  // 可能是静态壁纸，也可能是动态壁纸
            return false;
        String packageName = info.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        String serviceName = info.getServiceName();
        if (TextUtils.isEmpty(serviceName)) {
            return false;
        }
        // The package must equal this app's package, and the service name must equal the one the
        // WallpaperService reports.
        if (packageName.equals(context.getPackageName())) {
            WallpaperService wallpaperService = ARouter.getInstance().navigation(WallpaperService.class);
            if (wallpaperService != null && serviceName.equals(wallpaperService.getWallpaperServiceName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 应用资源墙纸
     */
    public static void applyWallpaperResources() {
        WallpaperService wallpaperService = (WallpaperService) ARouter.getInstance()
                .build("/wallpaper/wallpaper_service").navigation();
        if (wallpaperService != null) {
            wallpaperService.setWallpaperBackgroud(R.mipmap.wallpaper_bg);
            wallpaperService.setWallpaperForegroud(R.mipmap.wallpaper_txt_bg);
        }
    }

    /**
     * 设置动态壁纸
     */
    public static void setLiveWallpaper(Activity activity, int durationSeconds) {
        // The service is looked up here and again inside applyWallpaperResources, and when ARouter
        // returns null nothing happens.
        WallpaperService wallpaperService = (WallpaperService) ARouter.getInstance()
                .build("/wallpaper/wallpaper_service").navigation();
        if (wallpaperService != null) {
            applyWallpaperResources();// 设置资源
            wallpaperService.setLiveWallpaper(activity, durationSeconds);
        }
    }

}
