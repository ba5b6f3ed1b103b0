package unnamed;

/**
 * Asks the home activity to close (posted by the city service).
 */
public class CityPageEvent {
}
