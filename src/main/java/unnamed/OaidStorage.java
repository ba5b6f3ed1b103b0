package unnamed;

/**
 * The device's OAID once fetched (see AppInitializer.fetchOaid), kept in the settings store.
 */
public class OaidStorage {
    private static final String KEY = "device_oaid";

    public static void save(String oaid) {
        SharedPrefs.getInstance().putString(KEY, oaid == null ? "" : oaid);
    }

    public static String getOaid() {
        return SharedPrefs.getInstance().getString(KEY, "");
    }
}
