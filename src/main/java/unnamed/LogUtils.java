package unnamed;

/** Debug logging of the upgrade and push code, written through Logger. */
public class LogUtils {

    public static void d(String tag, String msg) {
        Logger.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        Logger.i(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger.info(tag, msg);
    }
}
