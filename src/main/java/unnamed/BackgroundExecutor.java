package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread. The pool grows as needed, so a task that never returns (the
 * keep-alive looper thread) does not hold up the others.
 */
public class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }
}
