/*
 * Carries a reload request as a plain value: the four-argument constructor sets temperature, date,
 * city name and area code, the empty constructor leaves all four null, and the getters only read
 * the public fields back.
 */
package unnamed;

/**
 * Asks the every-day weather page to reload, optionally for another city or date.
 */
public class WeatherRefreshEvent {
    public String temperature;
    public String selectDate;
    public String cityName;
    public String areaCode;

    public WeatherRefreshEvent() {
    }

    public WeatherRefreshEvent(String temperature, String selectDate, String cityName, String areaCode) {
        this.temperature = temperature;
        this.selectDate = selectDate;
        this.cityName = cityName;
        this.areaCode = areaCode;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getSelectDate() {
        return selectDate;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
