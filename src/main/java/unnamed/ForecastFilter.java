/*
 * Trims a day-by-day forecast list so it starts at today's entry and holds at most 45 entries;
 * null or empty input gives a new empty list.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ForecastFilter {

    @NotNull
    public static List<D45WeatherX> filterUpcomingForecast(List<D45WeatherX> forecastList) {
        if (forecastList == null || forecastList.size() == 0) {
            return new ArrayList<>();
        }

        //找到今天的索引
        int upcomingDayIndex = -1;
        final int forecastSize = forecastList.size();
        for (int i = 0; i < forecastSize; i++) {
            long day = forecastList.get(i).getDate();
            boolean isSameDay = DateUtils2.isSameDay(new Date(), new Date(day));
            if (isSameDay) {
                //找到今天了返回
                upcomingDayIndex = i;
                break;
            }
        }
        List<D45WeatherX> d45WeatherList;
        // Example: 60 entries with today at index 2 give subList(2, 60) of 58 entries, which is
        // then cut to the first 45. If no entry matches today, the whole list is kept. Returned
        // sublists are views backed by the input list.
        if (upcomingDayIndex >= 0 && upcomingDayIndex < forecastSize) {
            d45WeatherList = forecastList.subList(upcomingDayIndex, forecastSize);
        } else if (upcomingDayIndex >= 0) {
            d45WeatherList = new ArrayList<>();
        } else {
            //没找到就使用全部数据
            d45WeatherList = forecastList;
        }

        //只显示45天以内的
        if (d45WeatherList.size() > 45) {
            d45WeatherList = d45WeatherList.subList(0, 45);
        }
        return d45WeatherList;
    }


}
