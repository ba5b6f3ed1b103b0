package unnamed;

import android.os.SystemClock;

/**
 * Logs a start-up step with the time passed since the application class was loaded.
 */
public class StartupLogger {
    public static final String TAG = "Startup";

    public static void log(String step) {
        long cost = SdkInitializer.processStartTime == 0 ? 0 : SystemClock.elapsedRealtime() - SdkInitializer.processStartTime;
        Logger.info(TAG, "start-up " + step + ": " + cost + " ms since the process started");
    }
}
