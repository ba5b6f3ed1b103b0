package unnamed;

/**
 * Today's weather of one city, handed from the home screen to the settings tab's city list. The
 * home screen sets the values (date in milliseconds, temperatures in degrees, sunrise and sunset
 * as "HH:mm", skyValue the sky condition code); the city list reads them through the getters
 * below.
 */
public class TodayWeatherInfo {
    private boolean isToday;
    private long date;
    private int maxTemp;
    private int minTemp;
    private String sunriseLong;
    private String sunsetLong;
    private String skyValue;

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
    }

    public String getSunriseLong() {
        return sunriseLong;
    }

    public void setSunriseLong(String sunriseLong) {
        this.sunriseLong = sunriseLong;
    }

    public String getSunsetLong() {
        return sunsetLong;
    }

    public void setSunsetLong(String sunsetLong) {
        this.sunsetLong = sunsetLong;
    }

    public String getSkyValue() {
        return skyValue;
    }

    public void setSkyValue(String skyValue) {
        this.skyValue = skyValue;
    }

    /** Only today's forecast may update a city's "today" row. */
    public boolean isValid() {
        return isToday;
    }

    public String getSkyCondition() {
        return skyValue;
    }

    public int getHighestTemperature() {
        return maxTemp;
    }

    public int getLowestTemperature() {
        return minTemp;
    }

    public long getDateTime() {
        return date;
    }

    public String getSunRiseTime() {
        return sunriseLong;
    }

    public String getSunSetTime() {
        return sunsetLong;
    }
}
