/*
 * Runs background tasks on one lazily built, process-wide TaskThreadPool. newThread builds the
 * pool through init on first use, then hands the runnable to execute. The double-checked lock in
 * init stops concurrent first callers from creating two pools. XNThreadFactory supplies the pool's
 * threads and names each one from a per-factory prefix and counter.
 */
package com.quatatec.keeplive.keeplive.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ThreadHelper;
import unnamed.TaskThreadPool;

public class KAThreadToolUtils {
    /**
     * Volatile so that a thread seeing a non-null value also sees the pool fully built by init.
     */
    public static volatile ExecutorService sExecutorService;

    public static void init() {
        if (sExecutorService == null) {
            synchronized (KAThreadToolUtils.class) {
                if (sExecutorService == null) {
                    sExecutorService = new TaskThreadPool(
                            2, Integer.MAX_VALUE, 10L,
                            TimeUnit.MILLISECONDS, new SynchronousQueue<Runnable>(),
                            new XNThreadFactory(), "\u200bcom.quatatec.keeplive.keeplive.utils.KAThreadToolUtils", true);
                }
            }
        }
    }

    public static void newThread(Runnable runnable) {
        if (sExecutorService == null) init();
        sExecutorService.execute(runnable);
    }

    public static class XNThreadFactory implements ThreadFactory {
        public static final AtomicInteger sPoolNumber = new AtomicInteger(1);
        public final ThreadGroup mGroup;
        public final AtomicInteger mThreadNumber = new AtomicInteger(1);
        public final String mNamePrefix;

        public XNThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            mGroup = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // The static counter gives each factory its own number. The first factory's threads
            // are named xn-1-thread-1, xn-1-thread-2 and so on.
            mNamePrefix = "xn-" + sPoolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new ThreadHelper(mGroup, r, mNamePrefix + mThreadNumber.getAndIncrement(), 0L,
                    "\u200bcom.quatatec.keeplive.keeplive.utils.KAThreadToolUtils$XNThreadFactory");
            // Forces non-daemon status and normal priority, whatever the new thread started with.
            if (t.isDaemon()) t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY) t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
