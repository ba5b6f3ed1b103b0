package unnamed;

import com.quatatec.statistic.xnplus.NPStatisticHelper;

/**
 * Click events of the home minute-rain card.
 */
public class WeatherStatistics {
    public static void recordClick(String cityName, String cityId, String time, int position) {
        NPStatisticHelper.minuteClick(cityName, String.valueOf(position));
    }
}
