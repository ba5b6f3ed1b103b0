package unnamed;

import android.text.TextUtils;

import com.pelvivel.main.weather.plugs.WeatherForecastPlugin;

/**
 * The city the user last looked at (code and name), and where the user is, as feedback reports it.
 */
public class CityCacheManager {
    public static final String KEY_CITY_CODE = "cache_city_code";
    public static final String KEY_CITY_NAME = "cache_city_name";

    public static void saveCityCode(String cityCode) {
        SharedPrefs.getInstance().putString(KEY_CITY_CODE, cityCode);
    }

    public static void saveCityName(String cityName) {
        SharedPrefs.getInstance().putString(KEY_CITY_NAME, cityName);
    }

    /**
     * The located address; the kept city name when there is no location.
     */
    public static String getPositionInfo() {
        String address = WeatherForecastPlugin.INSTANCE.getLocationDetailAddress();
        if (!TextUtils.isEmpty(address)) {
            return address;
        }
        return SharedPrefs.getInstance().getString(KEY_CITY_NAME, "");
    }
}
