/*
 * Measures wall-clock durations per key by storing start times in a shared concurrent map and
 * printing the elapsed milliseconds to standard output.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 测试程序运行耗时代码
 */
public class TimeAnalyzer {

    public static final String TAG = "tq_analysis";
    /**
     * Entries are never removed, so a later start with the same key overwrites the earlier one,
     * and endTiming can report from the same start repeatedly.
     */
    public static ConcurrentMap<String, Long> startTimes = new ConcurrentHashMap<>();

    public static void runTimed(TimedTask runnable, String key) {
        Long start = System.currentTimeMillis();
        startTimes.put(key, start);
        runnable.doSomething();
        printElapsed(key);
    }

    public static void startTiming(String key) {
        long l = System.currentTimeMillis();
        startTimes.put(key, l);
    }

    public static void endTiming(String key) {
        if (startTimes == null) {
            Log.e(TAG, "统计出错");
            System.out.println(TAG + " 统计出错");
            return;
        }

        // Checks that this key was started.
        if (!startTimes.containsKey(key)) {
            Log.e(TAG, "统计出错 == ");
            System.out.println(TAG + " 统计出错 == ");
            return;
        }
        printElapsed(key);
    }

    /**
     * Unboxes the stored start, so the key must already have been started. endTiming checks this,
     * and runTimed always stores it first.
     */
    public static void printElapsed(String key) {
        long end = System.currentTimeMillis();
        long start = startTimes.get(key);
        System.out.println(TAG + " 模块名称：" + key + " 耗时：" + (end - start) + "ms");
    }

}
