package unnamed;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Start-up timing log of the home tab: begin(tag) ... end(tag) logs how long the step took.
 */
public class TraceLogger {
    public static final String TAG = "TraceLogger";
    private static final Map<String, Long> sStarts = new HashMap<>();

    public static synchronized void begin(String tag) {
        sStarts.put(tag, SystemClock.elapsedRealtime());
    }

    public static synchronized void end(String tag) {
        Long start = sStarts.remove(tag);
        if (start != null) {
            Logger.debug(TAG, tag + " " + (SystemClock.elapsedRealtime() - start) + "ms");
        }
    }
}
