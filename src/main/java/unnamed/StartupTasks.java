package unnamed;

import android.os.Looper;
import android.os.MessageQueue;

/**
 * Start-up work that waits until the main thread is first idle, after the first screen is drawn.
 * It logs the time the start-up took up to that point.
 */
public class StartupTasks {
    public static void run() {
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                StartupLogger.log("main thread first idle");
                return false;
            }
        });
    }
}
