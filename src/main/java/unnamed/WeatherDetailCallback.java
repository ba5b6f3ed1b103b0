package unnamed;

/**
 * Handed to the weather card of the every-day list by its adapter.
 */
public interface WeatherDetailCallback {
}
