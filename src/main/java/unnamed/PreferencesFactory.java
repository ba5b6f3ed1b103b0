/*
 * Passes name and mode straight to Context.getSharedPreferences, so the context must not be null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a named SharedPreferences file.
 */
public class PreferencesFactory {
    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
