/*
 * Debounces clicks across the whole app with one static timestamp that every caller shares.
 */
package unnamed;

import android.util.Log;

public class ClickThrottle {
    public static long lastClickTime;
    public static StringBuffer stringBuffer = new StringBuffer();

    /**
     * 判断是否为快速点击（距上次点击不足800毫秒）
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of zero or less, such as two calls in the same millisecond, counts as a normal
        // click.
        if (0 < timeD && timeD < 800) {
            Log.w("dkk", "--------------------快速点击");

            return true;
        }
        // Updated only on accepted clicks: with clicks at 0, 500 and 1000 ms, the one at 500 is
        // rejected and the one at 1000 is accepted, because it is measured from 0.
        lastClickTime = time;
        return false;
    }
}
