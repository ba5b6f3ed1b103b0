package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the widgets, the home screen and the detail screens, in the device's time zone.
 */
public class DateUtils {
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** "yyyy-MM-dd" of today. */
    public static String getCurrentDate() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** "yyyy-MM-dd HH:mm:ss" of now. */
    public static String getDateString() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    /** "HH:mm" of now. */
    public static String getCurrentTime() {
        return format("HH:mm", System.currentTimeMillis());
    }

    public static String getCurrentTimeText() {
        return getCurrentTime();
    }

    /** "MM/dd" of the given moment. */
    public static String formatDate(long millis) {
        return format("MM/dd", millis);
    }

    /** "HH:mm" of the given moment. */
    public static String formatTime(long millis) {
        return format("HH:mm", millis);
    }

    public static String getWeekday(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static boolean isSameDay(long first, long second) {
        return format("yyyyMMdd", first).equals(format("yyyyMMdd", second));
    }

    /**
     * The moment a text in the given pattern names, or 0 when the text does not match.
     */
    public static long parseDate(String text, String pattern) {
        if (text == null) {
            return 0L;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            return date == null ? 0L : date.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
