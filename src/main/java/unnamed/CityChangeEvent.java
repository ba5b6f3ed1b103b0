package unnamed;

/**
 * Posted when the located or default city changes: its name and its area code.
 */
public class CityChangeEvent {
    public String city;
    public String cityKey;

    public CityChangeEvent(String city, String cityKey) {
        this.city = city;
        this.cityKey = cityKey;
    }
}
