/*
 * Takes one sample of the main thread's stack trace on a background HandlerThread and logs it at
 * debug level. The shared instance creates and starts the thread when it is built. start2
 * schedules a dump after 50 ms, and stop cancels a dump that has not run yet. The running flag
 * only records which of the two was called last.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 主线程日志监控
 */
public class LogMonitor {
    /**
     * The dump delay in milliseconds. If stop is called within 50 ms of start2, nothing is logged.
     */
    public static final long INTERVAL_MS = 50;
    public static LogMonitor INSTANCE = new LogMonitor();
    public Handler handler;
    public HandlerThread thread;
    public boolean running;

    public static Runnable dumpTask = new Runnable() {
        @Override
        public void run() {
            // Runs on the log thread and reads the main thread's current stack, writing one line
            // per frame, innermost first.
            StringBuilder sb = new StringBuilder();
            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb.append(stackTraceElement.toString() + "\n");
            }

            Logger.debug("LogMonitor", sb.toString());
        }
    };


    public LogMonitor() {
        NamedHandlerThread logThread = new NamedHandlerThread("log", "\u200bcom.geek.galnenix.weather.main.helper.LogMonitor");
        thread = logThread;
        running = false;
        ThreadHelper.wrap(logThread, "\u200bcom.geek.galnenix.weather.main.helper.LogMonitor").start();
        // The Handler needs the looper of the log thread, so it is created after the thread has
        // been started.
        handler = new Handler(thread.getLooper());
    }


    public static LogMonitor getInstance() {
        return INSTANCE;
    }


    public boolean isRunning() {
        return running;
    }

    public void start2() {
        running = true;
        // dumpTask does not post itself again, so each call produces at most one dump. Calling
        // twice queues two dumps, and stop removes both.
        handler.postDelayed(dumpTask, INTERVAL_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(dumpTask);
    }
}
