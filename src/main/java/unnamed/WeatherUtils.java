package unnamed;

import android.text.TextUtils;

public class WeatherUtils {
    /**
     * True when real-time weather of the area has been cached.
     */
    public static boolean hasCache(String areaCode) {
        return !TextUtils.isEmpty(WeatherCacheUtils.getWeatherJson(areaCode));
    }
}
