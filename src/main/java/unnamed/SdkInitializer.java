package unnamed;

import android.os.SystemClock;

/**
 * Runs from MainApp's static block, the earliest point of the process. It records that moment, from
 * which StartupLogger measures the start-up.
 */
public class SdkInitializer {
    public static long processStartTime = 0;

    public static void init() {
        if (processStartTime == 0) {
            processStartTime = SystemClock.elapsedRealtime();
        }
    }
}
