/*
 * Runs a countdown by posting mTick on the main-thread Handler every interval seconds. mTick takes
 * interval off mLeft and reports the remainder, or it stops and finishes once mLeft is at or below
 * zero. With total 6 and interval 2, ticks report 4 at 2 s and 2 at 4 s, and the finish comes at 6
 * s.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Countdown on the main thread: onTimeTick every interval seconds with the seconds left, then
 * onTimeFinish after total seconds. It runs once per start or restart.
 */
public class TimeHelper {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final long mTotal;
    private final long mInterval;
    private long mLeft;
    private boolean mRunning;
    private TimeCallback mCallback;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeft -= mInterval;
            if (mLeft <= 0) {
                mRunning = false;
                if (mCallback != null) {
                    mCallback.onTimeFinish();
                }
                return;
            }
            if (mCallback != null) {
                mCallback.onTimeTick(mLeft);
            }
            mHandler.postDelayed(this, mInterval * 1000);
        }
    };

    public TimeHelper(long total, long interval) {
        mTotal = total;
        // A zero or negative interval becomes 1, so posts never repeat with no delay.
        mInterval = interval > 0 ? interval : 1;
    }

    public void setTimeCallback(TimeCallback callback) {
        mCallback = callback;
    }

    public void start() {
        // A second start while running is ignored, so two tick chains never run at once.
        if (mRunning) {
            return;
        }
        mRunning = true;
        mLeft = mTotal;
        mHandler.postDelayed(mTick, mInterval * 1000);
    }

    public void stop() {
        mRunning = false;
        // The pending tick is dropped, so no callback fires after stop; restart relies on this to
        // clear mRunning before start.
        mHandler.removeCallbacks(mTick);
    }

    public void restart() {
        stop();
        start();
    }

    public interface TimeCallback {
        void onTimeTick(long left);

        void onTimeFinish();
    }
}
