/*
 * Holds the values for one voice broadcast as an immutable object: the constructor sets every
 * field once and the getters only return them, so an instance can be shared freely after it is
 * built.
 */
package unnamed;

/**
 * The weather values a voice broadcast is assembled from.
 */
public class SpeechWeatherParams {
    private final String areaCode;
    private final boolean night;
    private final String skycon;
    /**
     * Boxed Integer, so either temperature may be null, while night is a primitive and always has
     * a value.
     */
    private final Integer minTemper;
    private final Integer maxTemper;
    private final String windDirection;
    private final String windLevel;
    private final String aqi;

    /**
     * Stores each argument as given, with no checks; null strings and temperatures are kept as
     * null.
     */
    public SpeechWeatherParams(String areaCode, boolean night, String skycon, Integer minTemper, Integer maxTemper,
                               String windDirection, String windLevel, String aqi) {
        this.areaCode = areaCode;
        this.night = night;
        this.skycon = skycon;
        this.minTemper = minTemper;
        this.maxTemper = maxTemper;
        this.windDirection = windDirection;
        this.windLevel = windLevel;
        this.aqi = aqi;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public boolean isNight() {
        return night;
    }

    public String getSkycon() {
        return skycon;
    }

    public Integer getMinTemper() {
        return minTemper;
    }

    public Integer getMaxTemper() {
        return maxTemper;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public String getAqi() {
        return aqi;
    }
}
