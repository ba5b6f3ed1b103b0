package com.pelvivel.main.weather.utils;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.Logger;

/**
 * Start-up timing: startTime(label) marks a moment, endTime(label) logs the time since then under
 * the same label. print logs that a step was reached. Labels may be timed from several threads.
 */
public class AnalysisUtil {
    public static final String TAG = "AnalysisUtil";

    public static final Map<String, Long> startTimes = new ConcurrentHashMap<>();

    public static void print(String step) {
        Logger.info(TAG, step + " at " + SystemClock.elapsedRealtime() + " ms");
    }

    public static void startTime(String label) {
        if (label != null) {
            startTimes.put(label, SystemClock.elapsedRealtime());
        }
    }

    /**
     * A label that was never started, or already ended, is ignored.
     */
    public static void endTime(String label) {
        if (label == null) {
            return;
        }
        Long start = startTimes.remove(label);
        if (start != null) {
            Logger.info(TAG, label + " took " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
