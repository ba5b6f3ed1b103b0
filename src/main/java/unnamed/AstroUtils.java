package unnamed;

import com.comm.common_res.entity.Astro;
import com.pelvivel.galnenix.weather.modules.bean.SunRiseSet;

import java.util.Date;

/**
 * Day or night now at a place, from its sunrise and sunset.
 */
public class AstroUtils {

    /**
     * False (day) when the times are unknown.
     */
    public static boolean isNightTime(Astro astro) {
        if (astro == null || astro.getRise() <= 0 || astro.getSunset() <= 0) {
            return false;
        }
        SunRiseSet sunRiseSet = new SunRiseSet(String.valueOf(astro.getRise()), String.valueOf(astro.getSunset()));
        return WeatherTextUtils.isNightTime(sunRiseSet, DateUtils2.toSunTime(new Date()));
    }
}
