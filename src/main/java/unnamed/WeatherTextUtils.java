package unnamed;

import com.pelvivel.galnenix.weather.modules.bean.SunRiseSet;

import java.util.Date;

/**
 * Day or night of an hour of the forecast.
 */
public class WeatherTextUtils {

    /**
     * Whether the time of day sunTime ("HH:mm") lies before sunrise or from sunset on; the sunrise
     * and sunset of sunRiseSet are millisecond texts. Unreadable times count as day.
     */
    public static boolean isNightTime(SunRiseSet sunRiseSet, String sunTime) {
        if (sunRiseSet == null || sunTime == null) {
            return false;
        }
        try {
            String rise = DateUtils2.toSunTime(new Date(Long.parseLong(sunRiseSet.getSunRise())));
            String set = DateUtils2.toSunTime(new Date(Long.parseLong(sunRiseSet.getSunSet())));
            return sunTime.compareTo(rise) < 0 || sunTime.compareTo(set) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
