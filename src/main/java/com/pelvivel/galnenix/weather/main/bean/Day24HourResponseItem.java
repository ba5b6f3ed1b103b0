/*
 * Plain data item for one hour of weather. It holds a timestamp, temperature, air quality, sky
 * condition code, wind direction and wind speed, with a getter and a setter for each field.
 */
package com.pelvivel.galnenix.weather.main.bean;

public class Day24HourResponseItem {
    /**
     * date : 1613091600000
     * temp : 13.93
     * aqi : 68
     * skycon : PARTLY_CLOUDY_DAY
     * windDirection : 11
     * windSpeed : 3
     */
    public long date;
    /**
     * Temperature and aqi are doubles, so fractional values like those in the sample above are
     * kept as received.
     */
    public double temp;
    public double aqi;
    public String skycon;
    /**
     * Wind direction is kept as a string while wind speed is an int, matching the types of the
     * sample fields above.
     */
    public String windDirection;
    public int windSpeed;

    public double getAqi() {
        return aqi;
    }

    public long getDate() {
        return date;
    }

    public String getSkycon() {
        return skycon;
    }

    public double getTemp() {
        return temp;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    @Override
    public String toString() {
        // Each value is printed in single quotes, numbers included, e.g. windSpeed = '3'.
        return "Day24HourResponseItem{" +
                "date = '" + date + '\'' +
                ",temp = '" + temp + '\'' +
                ",aqi = '" + aqi + '\'' +
                ",skycon = '" + skycon + '\'' +
                ",windDirection = '" + windDirection + '\'' +
                ",windSpeed = '" + windSpeed + '\'' +
                "}";
    }
}
