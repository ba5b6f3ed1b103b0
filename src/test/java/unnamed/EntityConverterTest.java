/*
 * Feeds EntityConverter hand-built JSON and beans, and collects what it hands to its callbacks, to
 * check the day and hour lists the home cards receive. Dates are built from the test's own clock:
 * day(offset) gives 08:00 local time that many days from today, and the hour list is built around
 * the current whole hour. Unreadable JSON, and an answer without an area code, must give null.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pelvivel.galnenix.weather.main.bean.Days16Bean;
import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** What the home's cards make of the server's (or the cache's) weather data. */
@RunWith(RobolectricTestRunner.class)
public class EntityConverterTest {
    private static final long HOUR = 3600_000L;

    private static long day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Test
    public void theForecastStartsYesterdayAndTheThreeDayCardToday() {
        StringBuilder json = new StringBuilder("{\"dayInfos\":[");
        // The input spans 33 days, from three days ago to 29 days ahead, so the days before
        // yesterday must be left out.
        for (int i = -3; i < 30; i++) {
            json.append(i == -3 ? "" : ",").append("{\"date\":").append(day(i)).append('}');
        }
        json.append("]}");
        List<List<D45WeatherX>> got = new ArrayList<>();
        EntityConverter.parseDay16List(null, json.toString(), new Days16Callback() {
            @Override
            public void onDay16Data(ArrayList<D45WeatherX> weatherData, Days16Bean daysBean) {
                got.add(weatherData);
            }

            @Override
            public void onDay2Data(ArrayList<D45WeatherX> threeData, Days16Bean daysBean) {
                got.add(threeData);
            }
        }, true);

        // The 16-day list opens on yesterday; the 3-day list runs from today to the day after
        // tomorrow.
        assertEquals(16, got.get(0).size());
        assertEquals(day(-1), got.get(0).get(0).getDate());
        assertEquals(3, got.get(1).size());
        assertEquals(day(0), got.get(1).get(0).getDate());
        assertEquals(day(2), got.get(1).get(2).getDate());
    }

    @Test
    public void theHourCardStartsAtTheCurrentHourAndEveryHourKnowsTheSunTimes() {
        RealTimeWeatherBean now = EntityConverter.toRealTimeWeatherBean(null,
                "{\"temperature\":3.4,\"releaseTime\":\"2024-01-05 08:30:00\",\"astro\":{\"rise\":" + day(0) + ",\"sunset\":" + (day(0) + 9 * HOUR) + "}}");
        Hours72Bean hours = new Hours72Bean();
        hours.hours = new ArrayList<>();
        // Floors now to a whole hour of epoch time; e.g. 10:37:12 gives 10:00:00 in any zone whose
        // offset is whole hours.
        long thisHour = System.currentTimeMillis() / HOUR * HOUR;
        // The list holds 72 hours starting five hours ago, so the current hour is the sixth entry.
        for (int i = -5; i < 67; i++) {
            Hours72Bean.HoursEntity hour = new Hours72Bean.HoursEntity();
            hour.date = String.valueOf(thisHour + i * HOUR);
            hours.hours.add(hour);
        }
        List<List<Hours72Bean.HoursEntity>> got = new ArrayList<>();
        EntityConverter.convertHours72(null, now, hours, new Hours72Callback() {
            @Override
            public void onHour72Data(ArrayList<Hours72Bean.HoursEntity> seventyTwoHours) {
                got.add(seventyTwoHours);
            }

            @Override
            public void onHour24Data(ArrayList<Hours72Bean.HoursEntity> twentyFourHours) {
                got.add(twentyFourHours);
            }
        });

        // The release time is cut down to hours and minutes.
        assertEquals("08:30", now.publishTime);
        assertEquals(72, got.get(0).size());
        assertEquals(24, got.get(1).size());
        // The 24-hour list starts at the current hour, skipping the five past ones, and its last
        // entry still gets the day's sunrise from astro.
        assertEquals(thisHour, got.get(1).get(0).getCurDate().getTime());
        assertNotNull(got.get(1).get(23).mSunRiseSet);
        assertEquals("08:00", got.get(1).get(23).mSunRiseSet.getSunRise());
    }

    @Test
    public void unreadableCachesAndAnswersGiveNothing() {
        assertNull(EntityConverter.toRealTimeWeatherBean(null, "{not json"));
        // parentAreaCode alone gives no result; only areaCode does.
        assertNull(EntityConverter.parseAreaCode(null, "{\"parentAreaCode\":\"110000\"}"));
        assertEquals("110101", EntityConverter.parseAreaCode(null, "{\"areaCode\":\"110101\",\"parentAreaCode\":\"110000\"}").areaCode);
    }
}
