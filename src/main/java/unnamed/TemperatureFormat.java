package unnamed;

/** Temperatures for display: rounded to whole degrees, half up (25.5 gives "26"). */
public class TemperatureFormat {

    public static String format(float temperature) {
        return String.valueOf(Math.round(temperature));
    }

    public static String formatTemperature(float temperature) {
        return format(temperature);
    }
}
