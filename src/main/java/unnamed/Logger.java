/*
 * Every method funnels into d, i, verbose, warn or error, which pass the tag and message through
 * tag() and msg() before calling android.util.Log.
 */
package unnamed;

import android.util.Log;

/**
 * App log facade over android.util.Log. Debug-level output (d, debug, log, verbose, trace, print, i)
 * is written only while debug is on; warn and error are always written.
 */
public class Logger {
    public static final String DEFAULT_TAG = "Weather";

    /**
     * Starts off, so d, i and verbose print nothing until setDebug(true) is called.
     */
    public static boolean isDebug = false;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag(tag), msg(msg));
        }
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void log(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag(tag), msg(msg));
        }
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        if (isDebug) {
            Log.v(tag(tag), msg(msg));
        }
    }

    public static void trace(String tag, String msg) {
        verbose(tag, msg);
    }

    /**
     * Warnings skip the isDebug check, and error does too, so both are written even while debug is
     * off.
     */
    public static void warn(String tag, String msg) {
        Log.w(tag(tag), msg(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag(tag), msg(msg));
    }

    public static void logError(String tag, String msg) {
        error(tag, msg);
    }

    private static String tag(String tag) {
        // A null or empty tag becomes DEFAULT_TAG, so d(null, m) and log(m) both land under
        // "Weather".
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static String msg(String msg) {
        // Null is replaced with the text "null", so the Log call always gets a message.
        return msg == null ? "null" : msg;
    }
}
