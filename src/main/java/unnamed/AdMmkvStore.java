package unnamed;

/**
 * The ad module's own key-value store (its configuration and show counts), kept apart from the
 * app's preferences. The "2" variants are the same store.
 */
public class AdMmkvStore {
    private static final AdMmkvStore INSTANCE = new AdMmkvStore();
    public final SharedPrefs mPrefs = new SharedPrefs("ad_config_store");

    public static AdMmkvStore getInstance() {
        return INSTANCE;
    }

    public long getLongWithDefault(String key, long def) {
        return mPrefs.getLong(key, def);
    }

    public void putLong(String key, long value) {
        mPrefs.putLong(key, value);
    }

    public void putLong2(String key, long value) {
        putLong(key, value);
    }

    /** "" when the key is not stored. */
    public String getString(String key) {
        return mPrefs.getString(key, "");
    }

    public String getString2(String key) {
        return getString(key);
    }

    public void putString(String key, String value) {
        mPrefs.putString(key, value);
    }

    public void putString2(String key, String value) {
        putString(key, value);
    }
}
