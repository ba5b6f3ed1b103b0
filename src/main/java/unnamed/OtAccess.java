package unnamed;

/**
 * Access to the store that holds run-time flags (hot start, ad shown) and cached ad configs. Like
 * SharedPrefsAccess and SettingsAccessor it hands out the app's SharedPrefs.
 */
public class OtAccess {
    public static SharedPrefs getOt() {
        return SharedPrefs.getInstance();
    }
}
