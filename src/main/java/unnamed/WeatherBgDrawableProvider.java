/*
 * Maps weather kinds to background drawables by calling WeatherBgService, which is found through
 * ARouter on every call with no caching, so each method returns null whenever no service is
 * registered. Each typed getter passes the context and day/night flag straight to one service
 * method. Some getters pick a fixed grade: plain rain, haze and snow use the moderate backgrounds,
 * and heavy rain uses the storm one.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.weatheranim.service.WeatherBgService;

/**
 * The weather backgrounds of the animation module (WeatherBgService), by name.
 */
public class WeatherBgDrawableProvider {
    private static final WeatherBgDrawableProvider sInstance = new WeatherBgDrawableProvider();

    public static WeatherBgDrawableProvider getInstance() {
        return sInstance;
    }

    /**
     * Looks the service up again on each call and stores nothing, so a service registered later is
     * seen by the next call.
     */
    private WeatherBgService service() {
        return ARouter.getInstance().navigation(WeatherBgService.class);
    }

    /**
     * The background named by the lower-case skycon (e.g. clear_night, light_rain_day).
     */
    public Drawable getBgByName(Context context, String name, String key) {
        WeatherBgService service = service();
        // Name and key are passed through unchanged; the shown code checks neither.
        return service == null ? null : service.getBble(context, name, key);
    }

    public Drawable getDefaultBg(Context context) {
        WeatherBgService service = service();
        // Null when no service is found, so even the fallback background can be missing.
        return service == null ? null : service.weatherUnknow(context);
    }

    public Drawable getClearBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.clearBg(context, isNight);
    }

    public Drawable getPartlyCloudyBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.partlyCloudyBg(context, isNight);
    }

    public Drawable getCloudyBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.cloudyBg(context, isNight);
    }

    public Drawable getSleetBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.sleetBg(context, isNight);
    }

    public Drawable getRainBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        // Plain rain maps to the moderate-rain background, not a light one.
        return service == null ? null : service.moderateRainBg(context, isNight);
    }

    public Drawable getHeavyRainBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        // Heavy rain reuses the storm-rain background.
        return service == null ? null : service.stormRainBg(context, isNight);
    }

    public Drawable getThunderShowerBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.thunderShowerBg(context, isNight);
    }

    public Drawable getHazeBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        // This getter takes no level input and always asks for the moderate-haze background.
        return service == null ? null : service.moderateHazeBg(context, isNight);
    }

    public Drawable getSnowBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        // Snow asks for the moderate-snow background; heavy snow has its own getter below.
        return service == null ? null : service.moderateSnowBg(context, isNight);
    }

    public Drawable getHeavySnowBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.heavySnowBg(context, isNight);
    }

    public Drawable getFogBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.fogBg(context, isNight);
    }

    public Drawable getWindBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.windBg(context, isNight);
    }

    public Drawable getHailBg(Context context, boolean isNight) {
        WeatherBgService service = service();
        return service == null ? null : service.hailBg(context, isNight);
    }
}
