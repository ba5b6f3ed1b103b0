/*
 * Static wrappers over the PreferenceStore singleton. There are plain typed get and put calls with
 * caller-supplied defaults, plus named accessors for the keep-live city, area code, default
 * followed city, and per-id realtime and water JSON. All of them share the same key space, so a
 * generic call with one of the named keys reads or writes the same entry.
 */
package unnamed;

public class KeepLiveStore {

    /**
     * Prefix keys: the id is appended directly, so each id gets its own entry.
     */
    private static final String KEEP_LIVE_KEY_REALTIME = "keeplive_realtime_";

    private static final String KEEP_LIVE_KEY_WATER = "keeplive_water_";

    private static final String KEEP_LIVE_KEY_CITY = "keeplive_city";

    private static final String KEEP_LIVE_KEY_AREA_CODE = "keeplive_areaCode";

    private static final String DEFAULT_ATTENTION_CITY = "DEFAULT_ATTENTION_CITY";


    /**
     * Stores the value under the exact key given, with no prefix, next to the named entries below.
     */
    public static void putInt(final String key, final int value) {
        PreferenceStore.getInstance().putInt(key, value);
    }

    public static void putLong(final String key, final long value) {
        PreferenceStore.getInstance().putLong(key, value);
    }

    public static void putBoolean(final String key, final boolean value) {
        PreferenceStore.getInstance().putBoolean(key, value);
    }

    public static void putString(final String key, final String value) {
        PreferenceStore.getInstance().putString(key, value);
    }

    public static boolean getBoolean(final String key, final boolean def) {
        return PreferenceStore.getInstance().getBoolean(key, def);
    }

    public static long getLong(final String key, final long def) {
        return PreferenceStore.getInstance().getLong(key, def);
    }

    public static int getInt(final String key, final int def) {
        return PreferenceStore.getInstance().getInt(key, def);
    }

    public static String getString(final String key, final String def) {
        return PreferenceStore.getInstance().getString(key, def);
    }

    public static void remove(final String key) {
        PreferenceStore.getInstance().remove(key);
    }

    public static String getKeepLiveCity() {
        // Returns an empty string when nothing has been stored; the other named getters do the
        // same.
        return PreferenceStore.getInstance().getString(KEEP_LIVE_KEY_CITY, "");
    }

    public static void setKeepLiveCity(final String city) {
        PreferenceStore.getInstance().putString(KEEP_LIVE_KEY_CITY, city);
    }

    public static String getKeepLiveAreaCode() {
        return PreferenceStore.getInstance().getString(KEEP_LIVE_KEY_AREA_CODE, "");
    }

    public static void setKeepLiveAreaCode(final String city) {
        PreferenceStore.getInstance().putString(KEEP_LIVE_KEY_AREA_CODE, city);
    }

    /**
     * 【默认关注城市】保存、获取
     */
    public static String getDefaultAttentionCity() {
        return PreferenceStore.getInstance().getString(DEFAULT_ATTENTION_CITY, "");
    }

    public static void setDefaultAttentionCity(final String city) {
        PreferenceStore.getInstance().putString(DEFAULT_ATTENTION_CITY, city);
    }

    /**
     * 【实时天气】数据保存、获取
     */
    public static String getRealtime(final String countryId) {
        // For id "abc", the data is stored under "keeplive_realtime_abc"; an unknown id returns an
        // empty string.
        return PreferenceStore.getInstance().getString(KEEP_LIVE_KEY_REALTIME + countryId, "");
    }

    public static void setRealtime(final String countryId, final String json) {
        PreferenceStore.getInstance().putString(KEEP_LIVE_KEY_REALTIME + countryId, json);
    }

    /**
     * 【water】数据保存、获取
     */
    public static String getWater(final String countryId) {
        // Uses the same scheme as getRealtime with the water prefix, so realtime and water data
        // for one id never collide.
        return PreferenceStore.getInstance().getString(KEEP_LIVE_KEY_WATER + countryId, "");
    }

    public static void setWater(final String countryId, final String json) {
        PreferenceStore.getInstance().putString(KEEP_LIVE_KEY_WATER + countryId, json);
    }


}
