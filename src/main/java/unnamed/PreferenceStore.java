/*
 * Wraps one private SharedPreferences file, opened on first use through PreferencesFactory with
 * AppManager2's context and then kept. Writes use apply, so they return before reaching disk,
 * while later reads in the same process see them at once. Each getter returns the given default
 * for a missing key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The key-value file of the keep-alive and widget data (KeepLiveStore), apart from the app's
 * settings.
 */
public class PreferenceStore {
    public static final String FILE_NAME = "keep_live_store";
    private static final PreferenceStore instance = new PreferenceStore();
    private SharedPreferences preferences;

    public static PreferenceStore getInstance() {
        return instance;
    }

    /**
     * Opened lazily, so no context is needed when the instance is created at class load.
     */
    private SharedPreferences prefs() {
        if (preferences == null) {
            preferences = PreferencesFactory.getSharedPreferences(AppManager2.getInstance().getContext(),
                    FILE_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
