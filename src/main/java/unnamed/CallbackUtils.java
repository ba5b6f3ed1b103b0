package unnamed;

/**
 * Default bodies for ConfigCallback implementations that have nothing to do with the result: they
 * only log it.
 */
public class CallbackUtils {
    public static final String TAG = "ConfigCallback";

    public static void onSuccess(ConfigCallback callback) {
        Logger.debug(TAG, "config request succeeded");
    }

    public static void onFailure(ConfigCallback callback, int code, String msg) {
        Logger.debug(TAG, "config request failed: " + code + " " + msg);
    }
}
