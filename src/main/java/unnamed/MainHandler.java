/*
 * Posts runnables onto the main looper through one shared Handler, ignoring a null runnable
 * instead of posting it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class MainHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable != null) {
            HANDLER.postDelayed(runnable, delayMillis);
        }
    }
}
