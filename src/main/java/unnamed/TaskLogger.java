package unnamed;

import android.util.Log;

/**
 * 日志工具类
 */
public class TaskLogger {
    /**
     * debug开关
     */
    public static boolean enabled = false;

    /**
     * 打印log
     *
     * @param msg log信息
     */
    public static void log(String msg) {
        if (!enabled) {
            return;
        }
        Log.i("task", msg);
    }

    /**
     * debug开关是否打开
     *
     * @return true:打开，false:关闭
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * 设置开关
     *
     * @param enabled true:打开，false:关闭
     */
    public static void setEnabled(boolean enabled) {
        TaskLogger.enabled = enabled;
    }
}
