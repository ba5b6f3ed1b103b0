package unnamed;

/**
 * Day arithmetic of the ad rules.
 */
public class DateHelper {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /** Whether at least days whole days lie between since and now (both in ms). */
    public static boolean isDaysPassed(long now, long since, int days) {
        return now - since >= days * DAY_MILLIS;
    }
}
