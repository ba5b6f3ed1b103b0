package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

/**
 * The cached real-time weather of an area (WeatherCacheUtils), or null when there is none.
 */
public class RealTimeWeatherHelper {
    public static RealTimeWeatherBean getRealTimeWeather(Context context, String areaCode, String cityName) {
        RealTimeWeatherBean bean = EntityConverter.toRealTimeWeatherBean(context, WeatherCacheUtils.getWeatherJson(areaCode));
        if (bean != null && !TextUtils.isEmpty(cityName)) {
            bean.cityName = cityName;
        }
        return bean;
    }
}
