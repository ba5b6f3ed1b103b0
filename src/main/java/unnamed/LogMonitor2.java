/*
 * Keeps one background HandlerThread that, after start, logs the main thread's current stack trace
 * once, 50 ms later. start sets running and posts the dump; stop clears the flag and removes a
 * dump that has not run yet. The shared instance is built when the class loads, which starts the
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class LogMonitor2 {

    public static final long SAMPLE_INTERVAL_MS = 50L; // 采样间隔，单位毫秒
    public static LogMonitor2 INSTANCE = new LogMonitor2();

    public Handler monitorHandler;
    public HandlerThread monitorThread;
    public boolean running;

    public LogMonitor2() {
        monitorThread = new NamedHandlerThread("log", "\u200bcom.geek.main.weather.main.helper.LogMonitor");
        running = false;

        ThreadHelper.setThreadName(monitorThread, "\u200bcom.geek.main.weather.main.helper.LogMonitor").start();
        // The handler is made after the thread's start call, since a HandlerThread has no looper
        // until it runs; posted dumps therefore execute off the main thread.
        monitorHandler = new Handler(monitorThread.getLooper());
    }

    public static LogMonitor2 getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        running = true;
        monitorHandler.postDelayed(dumpStackRunnable,SAMPLE_INTERVAL_MS);

    }

    public void stop() {
        running = false;
        monitorHandler.removeCallbacks(dumpStackRunnable);
    }

    public static Runnable dumpStackRunnable = new Runnable() {
        @Override
        public void run() {
            StringBuilder sb = new StringBuilder();
            // Read from the monitor thread, so it captures whatever the main thread is doing at
            // that moment.
            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();

            for (StackTraceElement s : stackTrace) {
                sb.append(s.toString() + "\n");
            }
            Logger.d("LogMonitor",sb.toString());
        }
    };
}
