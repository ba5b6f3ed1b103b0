package unnamed;

import android.content.Context;

/**
 * Keeps, per area, how many forecast days the last weather data had.
 */
public class WeatherNotifyHelper {
    private static WeatherNotifyHelper sInstance;
    public final SharedPrefs prefs = new SharedPrefs("weather_notify");

    public static synchronized WeatherNotifyHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WeatherNotifyHelper();
        }
        return sInstance;
    }

    public void updateDayCount(int count, String areaCode) {
        prefs.putInt("day_count_" + areaCode, count);
    }
}
