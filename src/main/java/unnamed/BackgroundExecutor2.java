package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Single-thread executors named after their owner. The thread ends once the executor has been
 * idle for a few seconds, so an executor made for one task leaves no thread behind.
 */
public class BackgroundExecutor2 {

    public static ExecutorService newSingleThreadExecutor(final String name) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 5L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, name));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ExecutorService newExecutor(String name) {
        return newSingleThreadExecutor(name);
    }

    public static ExecutorService getExecutor(String name) {
        return newSingleThreadExecutor(name);
    }
}
