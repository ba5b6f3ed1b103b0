/*
 * Debugging aids that write to Logger under one tag. dumpMainThreadStack logs every frame of the
 * main thread's current stack between start and end markers. startFrameMonitor registers a
 * Choreographer frame callback that re-posts itself every frame and restarts LogMonitor2 each
 * time.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ThreadDebugHelper {

    public static void dumpMainThreadStack() {
        // 获得JVM中所有的栈信息
        Map<Thread, StackTraceElement[]> liveThreads = Thread.getAllStackTraces();
        Logger.d("albertThreadDebug","all start==============================================");
        for (Map.Entry<Thread, StackTraceElement[]> threadStackElementEntry : liveThreads.entrySet()) {
            Thread thread = threadStackElementEntry.getKey();
            StackTraceElement[] stackTraceElements = threadStackElementEntry.getValue();
            // 遍历所有的线程

            if (Looper.getMainLooper().getThread() != thread) { //只打印主线程
                continue;
            }
            // 打印出当前的线程栈信息
            for (int i = 0; i < stackTraceElements.length; i++) {
                // Each frame is logged as "Class.method(File:line)".
                String stack = "" + stackTraceElements[i].getClassName() + ".";
                        stack += stackTraceElements[i].getMethodName() + "(";
                        stack += stackTraceElements[i].getFileName()+ ":";
                        stack += stackTraceElements[i].getLineNumber() + ")";
                Logger.d("albertThreadDebug","    " + stack);
            }
            // The footer with the thread's name, id and priority comes after its frames.
            Logger.d("albertThreadDebug","name:" + thread.getName() + " id:" + thread.getId()
                    +" thread:"+thread.getPriority()+" end==========");
        }
        Logger.d("albertThreadDebug","all end==============================================");
    }

    public static void startFrameMonitor() {
        // Choreographer.getInstance() must be called on a thread with a Looper. Because the
        // callback re-posts itself, monitoring runs every frame from then on.
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {

            // This starts at 0, so the first diff equals the full frame timestamp.
            public long lastFrameTime = 0L;
            public long currentFrameTime = 0L;

            @Override
            public void doFrame(long frameTimeNanos) {
                currentFrameTime = frameTimeNanos;
                long diff = currentFrameTime - lastFrameTime;
                // The conversion truncates to whole milliseconds before widening to float.
                float diffMS = TimeUnit.MILLISECONDS.convert(diff, TimeUnit.NANOSECONDS);

                float ms = 33.0F; // ms
                if (diffMS > ms) {
                } else if (diffMS == ms) {
                } else {
                }
                // Stopping and then starting again restarts LogMonitor2 on every frame, so each of
                // its runs spans about one frame.
                if (LogMonitor2.getInstance().isRunning()) {
                    LogMonitor2.getInstance().stop();
                }
                LogMonitor2.getInstance().start();
                lastFrameTime = frameTimeNanos;
                // A Choreographer callback fires once, so re-posting is what keeps the monitor
                // running.
                Choreographer.getInstance().postFrameCallback(this);
            }
        });

    }


}
