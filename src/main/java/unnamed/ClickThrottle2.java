/*
 * Global click debounce: isRapidClick reports whether a call comes within 500 ms of the last
 * accepted one, and it keeps a single static timestamp shared by all callers.
 */
package unnamed;

/*******************************************************************************
 * 函数说明： 防抖类
 *******************************************************************************/
public class ClickThrottle2 {

    public static final int DOUBLE_CLICK_INTERVAL = 500;
    public static long lastClickTime;

    /**
     * 无效-快速点击
     * @return
     */
    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        // Starting from lastClickTime 1000, a call at 1300 returns true and keeps 1000. A call at
        // 1600 returns false and stores 1600. A clock reading below 1000 is also accepted and
        // resets the time.
        if (currentTime - lastClickTime > DOUBLE_CLICK_INTERVAL || currentTime < lastClickTime) {
            lastClickTime = currentTime;
            return false;
        }

        return true;

    }


}
