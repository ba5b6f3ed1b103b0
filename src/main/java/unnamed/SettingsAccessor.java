/*
 * Static shortcut that returns the shared SharedPrefs singleton.
 */
package unnamed;

public class SettingsAccessor {

    public static SharedPrefs getSettings() {
        return SharedPrefs.getInstance();
    }
}
