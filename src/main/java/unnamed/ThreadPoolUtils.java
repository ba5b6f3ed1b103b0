/*
 * Lazily builds one shared executor and runs submitted tasks on it; the NamedThreadFactory gives
 * each pool a numbered name prefix and makes every thread non-daemon with normal priority.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolUtils {

    public static volatile ExecutorService executor = null;

    public static void initExecutor() {
        // Double-checked creation: the volatile field plus the second null test under the class
        // lock keep concurrent first callers from building two executors.
        if (executor == null) {
            synchronized (ThreadPoolUtils.class) {
                if (executor == null) {
                    executor = new TaskThreadPool(
                            10,
                            10,
                            10L,
                            TimeUnit.MILLISECONDS,
                            new SynchronousQueue<Runnable>(),
                            new NamedThreadFactory(),
                            "\u200bcom.comm.xn.libary.utils.XNThreadToolUtils",
                            true
                    );
                }
            }
        }
    }

    public static void execute(Runnable runnable) {
        // This check only skips a call; initExecutor repeats it under the lock.
        if (executor == null) {
            initExecutor();
        }
        executor.execute(runnable);
    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so the counter is shared by every factory: the first factory gets the prefix
         * xn-1-thread- and the second xn-2-thread-.
         */
        public static final AtomicInteger poolCount = new AtomicInteger(1);
        public final AtomicInteger threadCount = new AtomicInteger(1);
        public final ThreadGroup group;
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager manager = System.getSecurityManager();
            if (manager != null) {
                group = manager.getThreadGroup();
            } else {
                group = Thread.currentThread().getThreadGroup();
            }

            namePrefix = "xn-" + poolCount.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads of one factory are numbered from 1, so the first factory's threads are named
            // xn-1-thread-1, xn-1-thread-2 and so on.
            Thread thread = new ThreadHelper(
                    group,
                    runnable,
                    namePrefix + threadCount.getAndIncrement(),
                    0L,
                    "\u200bcom.comm.xn.libary.utils.XNThreadToolUtils$XNThreadFactory"
            );

            // 非精灵线程  主线程退出了 程序是不会退出的
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }

            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }
}
