package unnamed;

/**
 * Whether the user has opened the warnings of an area, so the home card hides their count badge.
 */
public class WarningStateUtils {
    private static final String KEY = "warning_handled_";

    public static boolean isWarningHandled(String areaCode) {
        return SharedPrefs.getInstance().getBoolean(KEY + areaCode, false);
    }

    public static void setWarningHandled(String areaCode, boolean handled) {
        SharedPrefs.getInstance().putBoolean(KEY + areaCode, handled);
    }
}
