package unnamed;

import android.content.Context;

import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

/**
 * The weather the app has stored per area (WeatherCacheUtils).
 */
public class WeatherRepository {

    /**
     * The stored real-time weather of the area, or null when there is none.
     */
    public static RealTimeWeatherBean getRealTimeWeather(Context context, String areaCode) {
        return EntityConverter.toRealTimeWeatherBean(context, WeatherCacheUtils.getWeatherJson(areaCode));
    }
}
