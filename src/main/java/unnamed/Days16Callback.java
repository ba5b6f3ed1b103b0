package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pelvivel.galnenix.weather.main.bean.Days16Bean;

import java.util.ArrayList;

/**
 * Receives the days of a converted multi-day forecast (EntityConverter.convertDays16).
 */
public interface Days16Callback {
    /**
     * The days from yesterday on, at most 16.
     */
    void onDay16Data(ArrayList<D45WeatherX> weatherData, Days16Bean daysBean);

    /**
     * Today, tomorrow and the day after (the home page's three days); only when asked for.
     */
    void onDay2Data(ArrayList<D45WeatherX> threeData, Days16Bean daysBean);
}
