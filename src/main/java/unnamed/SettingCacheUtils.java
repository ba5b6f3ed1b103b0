package unnamed;

/**
 * Per-area settings text of the home pages; emptied when the city is removed.
 */
public class SettingCacheUtils {
    public static final SharedPrefs prefs = new SharedPrefs("setting_cache");

    public static void saveSetting(String areaCode, String value) {
        prefs.putString(areaCode, value);
    }
}
