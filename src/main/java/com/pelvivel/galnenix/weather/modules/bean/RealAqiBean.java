package com.pelvivel.galnenix.weather.modules.bean;

import java.io.Serializable;

/**
 * Current air quality of a city: AQI, the six pollutants (µg/m³, CO in mg/m³; negative = no
 * reading), release time and advice.
 */
public class RealAqiBean implements Serializable {
    public double aqi;
    public double pm25;
    public double pm10;
    public double so2;
    public double no2;
    public double co;
    public double o3;
    public String releaseTime;
    public String aqiDetail;

    public double getAirAqi() {
        return aqi;
    }

    public double getAirPm25() {
        return pm25;
    }

    public double getAirPm10() {
        return pm10;
    }

    public double getAirSo2() {
        return so2;
    }

    public double getAirNo2() {
        return no2;
    }

    public double getAirCo() {
        return co;
    }

    public double getAirO3() {
        return o3;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getAirAqiDetail() {
        return aqiDetail;
    }
}
