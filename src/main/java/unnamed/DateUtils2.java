package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date helpers in the phone's time zone. Day strings are "yyyy-MM-dd"; getCurrentDate,
 * getTodayDateString and getDateYYYYMMDD give today in that form, and isToday compares such a
 * string with today.
 */
public class DateUtils2 {
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date addDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date today() {
        return new Date();
    }

    public static Date getToday() {
        return new Date();
    }

    public static Date getTomorrow() {
        return addDays(1);
    }

    public static Date getDayAfterTomorrow() {
        return addDays(2);
    }

    public static Date getYesterday() {
        return addDays(-1);
    }

    public static Date getDateTomorrow() {
        return addDays(1);
    }

    public static Date getDateTheDayAfterTomorrow() {
        return addDays(2);
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** A millisecond timestamp as text to a Date; null when it is not a number. */
    public static Date toDate(String millis) {
        try {
            return new Date(Long.parseLong(millis.trim()));
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSameDay(Date a, Date b) {
        if (a == null || b == null) {
            return false;
        }
        return format(a, "yyyy-MM-dd").equals(format(b, "yyyy-MM-dd"));
    }

    public static boolean isSameDate(Date a, Date b) {
        return isSameDay(a, b);
    }

    /** True when dateString ("yyyy-MM-dd") is today. */
    public static boolean isToday(String dateString) {
        return dateString != null && dateString.equals(getCurrentDate());
    }

    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static String getTodayDateString() {
        return getCurrentDate();
    }

    public static String getDateYYYYMMDD() {
        return getCurrentDate();
    }

    /** "yyyy-MM-dd HH:mm:ss" of a millisecond timestamp. */
    public static String formatDateTime(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm:ss");
    }

    /** The same for a timestamp given as text; empty when it is not a number. */
    public static String formatDateTime(String millis) {
        Date date = toDate(millis);
        return date == null ? "" : format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** "MM/dd". */
    public static String format(Date date) {
        return format(date, "MM/dd");
    }

    public static String formatDate(Date date) {
        return format(date, "MM/dd");
    }

    /** "MM月dd日". */
    public static String formatMmDd(Date date) {
        return format(date, "MM月dd日");
    }

    /** "HH:mm". */
    public static String formatTime(Date date) {
        return format(date, "HH:mm");
    }

    public static String getHhMmByDate(Date date) {
        return format(date, "HH:mm");
    }

    /** The time of day as "HH:mm", the form sunrise and sunset times are compared in. */
    public static String toSunTime(Date date) {
        return format(date, "HH:mm");
    }

    /** "M月d日". */
    public static String getMmDdByDate(Date date) {
        return format(date, "M月d日");
    }

    /** "MM/dd". */
    public static String getMmDd3ByDate(Date date) {
        return format(date, "MM/dd");
    }

    public static String getWeekName(Date date) {
        if (date == null) {
            return "";
        }
        return WEEK_NAMES[toCalendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String formatWeekday(Date date) {
        return getWeekName(date);
    }

    public static String formatWeekDay(Date date) {
        return getWeekName(date);
    }

    /** The phone's offset from GMT, for example "GMT+08:00". */
    public static String getGmtTimeZone() {
        int offsetMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        char sign = offsetMinutes < 0 ? '-' : '+';
        offsetMinutes = Math.abs(offsetMinutes);
        return String.format(Locale.US, "GMT%c%02d:%02d", sign, offsetMinutes / 60, offsetMinutes % 60);
    }
}
