/*
 * Gates android.util.Log output behind one static flag. log, logDebug, logInfo and logError use
 * the tag "ad"; the other methods take the caller's tag. Nothing is printed until
 * setLogEnabled(true) is called.
 */
package unnamed;

import android.util.Log;

/** Logging of the ad module under the tag "ad", switched by setLogEnabled (off by default). */
public class AdLogger {
    public static final String TAG = "ad";
    /**
     * volatile, so a change made on one thread is seen by logging calls on other threads.
     */
    private static volatile boolean logEnabled = false;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    public static void log(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logDebug(String msg) {
        debug(TAG, msg);
    }

    public static void logInfo(String msg) {
        info(TAG, msg);
    }

    public static void logError(String msg) {
        if (logEnabled) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        if (logEnabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (logEnabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        if (logEnabled) {
            Log.w(tag, String.valueOf(msg));
        }
    }
}
