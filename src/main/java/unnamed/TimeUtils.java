package unnamed;

/**
 * Clock readings for expiry checks and request timestamps.
 */
public class TimeUtils {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Seconds from the given moment (epoch milliseconds) until now.
     */
    public static float elapsedSince(long timeMillis) {
        return (System.currentTimeMillis() - timeMillis) / 1000f;
    }
}
