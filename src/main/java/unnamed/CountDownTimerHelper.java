package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A named countdown on the main thread: after the given seconds it tells its listener, with its
 * name. An ad slot uses one to load a fresh ad (the name is the ad position).
 */
public class CountDownTimerHelper {
    private final String mName;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TimerTickListener mListener;
    private boolean mRunning;
    private boolean mReleased;

    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            mRunning = false;
            if (mListener != null) {
                mListener.onComplete(mName);
            }
        }
    };

    public CountDownTimerHelper(String name) {
        this.mName = name;
    }

    /**
     * Starts counting totalSeconds down (intervalSeconds is the tick; only the end is reported).
     */
    public void start(long totalSeconds, long intervalSeconds, TimerTickListener listener) {
        if (mReleased) {
            return;
        }
        cancel();
        mListener = listener;
        mRunning = true;
        mHandler.postDelayed(mFinish, totalSeconds * 1000);
    }

    public boolean isRunning() {
        return mRunning;
    }

    public void cancel() {
        mRunning = false;
        mHandler.removeCallbacks(mFinish);
    }

    /**
     * Cancels for good: later starts do nothing.
     */
    public void release() {
        cancel();
        mListener = null;
        mReleased = true;
    }

    @Override
    public String toString() {
        return mName;
    }

    public interface TimerTickListener {
        void onComplete(String timerName);
    }
}
