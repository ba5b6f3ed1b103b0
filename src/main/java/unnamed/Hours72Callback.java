package unnamed;

import com.pelvivel.galnenix.weather.main.bean.Hours72Bean;

import java.util.ArrayList;

/**
 * Result of EntityConverter.convertHours72: all hours, and the 24 hours from now on.
 */
public interface Hours72Callback {
    void onHour72Data(ArrayList<Hours72Bean.HoursEntity> seventyTwoHours);

    void onHour24Data(ArrayList<Hours72Bean.HoursEntity> twentyFourHours);
}
