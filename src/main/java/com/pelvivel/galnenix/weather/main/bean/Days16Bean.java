/*
 * Serializable multi-day forecast holder with a rain figure, maximum and minimum temperatures as
 * strings, and a list of per-day weather entries.
 */
package com.pelvivel.galnenix.weather.main.bean;

import com.comm.common_res.entity.D45WeatherX;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Days16Bean implements Serializable {

    public int rainInfo;
    public String tempMax;
    public String tempMin;

    /**
     * Gson fills this list from the JSON key "dayInfos" rather than from the field name. Callers
     * read it directly as a public field.
     */
    @SerializedName("dayInfos")
    public List<D45WeatherX> days;


    public int getRainInfo() {
        return rainInfo;
    }

    public String getTempMax() {
        return tempMax;
    }

    public String getTempMin() {
        return tempMin;
    }

    public void setRainInfo(int rainInfo) {
        this.rainInfo = rainInfo;
    }

    public void setTempMax(String tempMax) {
        this.tempMax = tempMax;
    }

    public void setTempMin(String tempMin) {
        this.tempMin = tempMin;
    }
}
