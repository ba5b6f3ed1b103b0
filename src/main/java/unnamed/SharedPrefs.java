package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings of the app, kept in one SharedPreferences file. getInstance and getDefault give
 * the same store. The file is opened lazily through AppManager2's context.
 */
public class SharedPrefs {
    public static final String DEFAULT_NAME = "weather_prefs";

    public static final SharedPrefs instance = new SharedPrefs(DEFAULT_NAME);

    public final String name;
    public SharedPreferences preferences;

    public SharedPrefs(String name) {
        this.name = name;
    }

    public static SharedPrefs getInstance() {
        return instance;
    }

    public static SharedPrefs getDefault() {
        return instance;
    }

    private SharedPreferences prefs() {
        if (preferences == null) {
            preferences = AppManager2.getInstance().getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
