/*
 * Stores per-area JSON texts and the last location in one preferences store. Each per-area key is
 * a fixed prefix plus the area code, and readers get an empty string when nothing is stored. Only
 * the 15-day list also records when it was saved, so callers can test its age before refetching.
 */
package unnamed;

/**
 * The weather cache of each followed area (JSON texts as the screens last received them) and the
 * last located position. The home page writes it, the detail pages read it.
 */
public class WeatherCacheUtils {
    public static final SharedPrefs prefs = new SharedPrefs("weather_cache");
    /**
     * The 15-day list is refetched when its cache is older than this.
     */
    public static final long DAYS16_EXPIRE_MILLIS = 60 * 60 * 1000L;

    /**
     * Per-area prefixes: area code "1001" gives keys such as "hours72_1001" and
     * "days16_time_1001". The three location keys take no area suffix, so each save overwrites the
     * previous position.
     */
    public static final String KEY_HOURS72 = "hours72_";
    public static final String KEY_DAYS16 = "days16_";
    public static final String KEY_DAYS16_TIME = "days16_time_";
    public static final String KEY_LIVING = "living_";
    public static final String KEY_WEATHER = "weather_";
    public static final String KEY_ALERT = "alert_";
    public static final String KEY_MINUTELY_RAIN_DESC = "minutely_rain_desc_";
    public static final String KEY_LATITUDE = "location_latitude";
    public static final String KEY_LONGITUDE = "location_longitude";
    public static final String KEY_ADDRESS = "location_address";

    public static String getHours72Json(String areaCode) {
        return prefs.getString(KEY_HOURS72 + areaCode, "");
    }

    public static void saveHours72Json(String areaCode, String json) {
        prefs.putString(KEY_HOURS72 + areaCode, json);
    }

    /**
     * JSON of a Days16Bean.
     */
    public static String getDays16Json(String areaCode) {
        return prefs.getString(KEY_DAYS16 + areaCode, "");
    }

    public static void saveDays16Json(String areaCode, String json) {
        prefs.putString(KEY_DAYS16 + areaCode, json);
        // The timestamp is written only here, so saving the list is what resets its age for
        // isDay15CacheExpired.
        prefs.putLong(KEY_DAYS16_TIME + areaCode, System.currentTimeMillis());
    }

    public static boolean isDay15CacheExpired(String areaCode) {
        // Defaults to 0 when the list was never saved, so now minus 0 far exceeds one hour and the
        // cache counts as expired.
        long savedAt = prefs.getLong(KEY_DAYS16_TIME + areaCode, 0);
        // The test is strictly greater: a list saved exactly 3,600,000 ms ago is still fresh, and
        // one saved 3,600,001 ms ago is expired. A clock set back before savedAt gives a negative
        // age, which counts as fresh.
        return System.currentTimeMillis() - savedAt > DAYS16_EXPIRE_MILLIS;
    }

    /**
     * JSON of the living-index list.
     */
    public static String getLivingList(String areaCode) {
        return prefs.getString(KEY_LIVING + areaCode, "");
    }

    public static void saveLivingJson(String areaCode, String json) {
        prefs.putString(KEY_LIVING + areaCode, json);
    }

    /**
     * JSON of the live weather (RealTimeWeatherBean).
     */
    public static String getWeatherJson(String areaCode) {
        return prefs.getString(KEY_WEATHER + areaCode, "");
    }

    public static void saveWeatherJson(String areaCode, String json) {
        prefs.putString(KEY_WEATHER + areaCode, json);
    }

    public static String getAlertJson(String areaCode) {
        return prefs.getString(KEY_ALERT + areaCode, "");
    }

    public static void saveAlertJson(String areaCode, String json) {
        prefs.putString(KEY_ALERT + areaCode, json);
    }

    public static String getMinutelyRainDesc(String areaCode) {
        return prefs.getString(KEY_MINUTELY_RAIN_DESC + areaCode, "");
    }

    public static void saveMinutelyRainDesc(String areaCode, String desc) {
        prefs.putString(KEY_MINUTELY_RAIN_DESC + areaCode, desc);
    }

    public static String getLatitude() {
        return prefs.getString(KEY_LATITUDE, "");
    }

    public static void saveLatitude(String latitude) {
        prefs.putString(KEY_LATITUDE, latitude);
    }

    public static String getLongitude() {
        return prefs.getString(KEY_LONGITUDE, "");
    }

    public static void saveLongitude(String longitude) {
        prefs.putString(KEY_LONGITUDE, longitude);
    }

    public static void saveAddress(String address) {
        prefs.putString(KEY_ADDRESS, address);
    }
}
