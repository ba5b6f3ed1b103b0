package unnamed;

/**
 * The city the home screen shows now. The home screen sets it on each city switch; the detail
 * screens read it.
 */
public class CityHelper {
    private static final CityHelper instance = new CityHelper();

    public String areaCode = "";
    public String cityName = "";
    public boolean isPosition;

    public static CityHelper getInstance() {
        return instance;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * The area code is the city's id and code on the weather server.
     */
    public String getCityId() {
        return areaCode;
    }

    public String getCityCode() {
        return areaCode;
    }

    public void setTitle(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setPosition(boolean isPosition) {
        this.isPosition = isPosition;
    }

    public boolean isLocationCity() {
        return isPosition;
    }
}
