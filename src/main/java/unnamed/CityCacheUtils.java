package unnamed;

import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

/**
 * Last real-time weather of the default (or located) city, kept for the notification and widgets.
 */
public class CityCacheUtils {
    public static final String KEY_REALTIME = "default_city_realtime";

    public static void saveRealTimeWeather(RealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean != null) {
            SharedPrefs.getInstance().putString(KEY_REALTIME, JsonUtils2.toJson(realTimeWeatherBean));
        }
    }
}
