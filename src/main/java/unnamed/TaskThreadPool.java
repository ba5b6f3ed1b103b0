package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool made for the named owner class; with allowCoreTimeOut the core
 * threads end after the keep-alive time too, so an idle pool holds no threads.
 */
public class TaskThreadPool extends ThreadPoolExecutor {
    public TaskThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                          BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory,
                          String ownerName, boolean allowCoreTimeOut) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        if (allowCoreTimeOut && keepAliveTime > 0) {
            allowCoreThreadTimeOut(true);
        }
        // A task that finds every thread busy runs on a thread of its own, not thrown back at its caller.
        setRejectedExecutionHandler((task, pool) -> threadFactory.newThread(task).start());
    }
}
