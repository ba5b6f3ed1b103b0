package unnamed;

/**
 * Per-area tip text of the home pages; emptied when the city is removed.
 */
public class TipsCacheUtils {
    public static final SharedPrefs prefs = new SharedPrefs("tips_cache");

    public static void saveTips(String areaCode, String value) {
        prefs.putString(areaCode, value);
    }
}
