/*
 * Holds one place's live weather and turns raw units into display texts: degrees into one of eight
 * compass names, km/h into a Beaufort level, a 0-1 fraction into a percentage and pascals into
 * hectopascals. The bean crosses Android component boundaries as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, with astro passed as a
 * Serializable at the end.
 */
package com.pelvivel.galnenix.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.Astro;

import java.io.Serializable;

import unnamed.WeatherIconUtils;

/**
 * Live weather of one place (the "realTime" key of the weather data). JSON fields: skycon,
 * temperature (°C), humidity (0-1), pressure (Pa), windDirection (degrees, 0 = north),
 * windSpeed (km/h), aqi, isNight, astro {rise, sunset}, releaseTime ("yyyy-MM-dd HH:mm:ss"). areaCode, cityName and
 * publishTime are set by the app.
 */
public class RealTimeWeatherBean implements Serializable, Parcelable {
    public String areaCode;
    public String cityName;
    public String publishTime;
    public String releaseTime;
    public String skycon;
    public boolean isNight;
    public double temperature;
    public double humidity;
    public double pressure;
    public double windDirection;
    public double windSpeed;
    public double aqi;
    public Astro astro;
    public boolean isLocationCity;

    /**
     * Index i names the 45° sector centred on i × 45°, going clockwise from north;
     * getWindDirectionDesc depends on this order.
     */
    public static final String[] WIND_DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    /**
     * Upper bounds (km/h) of Beaufort levels 0 to 11; faster is level 12.
     */
    public static final double[] BEAUFORT_LIMITS = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};

    public RealTimeWeatherBean() {
    }

    public double getTemperature() {
        return temperature;
    }

    public String getWeatherDesc() {
        return WeatherIconUtils.getDesc(skycon);
    }

    /**
     * 100° gives "东风": eight sectors of 45° centred on north, north-east, ...
     */
    public String getWindDirectionDesc() {
        // The double modulo brings negative or over-360 angles into 0-360: -30 gives ((-30 % 360)
        // + 360) % 360 = 330, which rounds to sector 7, "西北风".
        double degrees = ((windDirection % 360) + 360) % 360;
        // The % 8 sends angles of 337.5° and above, which round to 8, back to north: 350 / 45 ≈
        // 7.78 rounds to 8, then 8 % 8 = 0 gives "北风".
        return WIND_DIRECTIONS[(int) Math.round(degrees / 45) % 8];
    }

    /**
     * The Beaufort level of the wind speed: 25 km/h gives "4级".
     */
    public String getWindSpeedDesc() {
        // Level 12 (the array length) is the default, kept when the speed reaches or passes the
        // last bound of 118 km/h.
        int level = BEAUFORT_LIMITS.length;
        for (int i = 0; i < BEAUFORT_LIMITS.length; i++) {
            // The strict less-than puts a speed lying exactly on a bound into the next level: 6
            // km/h is level 2.
            if (windSpeed < BEAUFORT_LIMITS[i]) {
                level = i;
                break;
            }
        }
        return level + "级";
    }

    /**
     * 0.65 gives "65%".
     */
    public String getHumidityDesc() {
        // Math.round returns a long, so the text has no decimals: 0.656 gives "66%".
        return Math.round(humidity * 100) + "%";
    }

    /**
     * 101325 Pa gives "1013hPa".
     */
    public String getPressureNoDesc() {
        return Math.round(pressure / 100) + "hPa";
    }

    public Astro getAstro() {
        return astro;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setIsLoactionCity(boolean isLocationCity) {
        this.isLocationCity = isLocationCity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaCode);
        dest.writeString(cityName);
        dest.writeString(publishTime);
        dest.writeString(releaseTime);
        dest.writeString(skycon);
        // Booleans travel as a byte of 1 or 0, and the constructor reads them back with != 0.
        dest.writeByte((byte) (isNight ? 1 : 0));
        dest.writeDouble(temperature);
        dest.writeDouble(humidity);
        dest.writeDouble(pressure);
        dest.writeDouble(windDirection);
        dest.writeDouble(windSpeed);
        dest.writeDouble(aqi);
        dest.writeByte((byte) (isLocationCity ? 1 : 0));
        // astro goes last as a Serializable and the constructor reads it last; a new field needs
        // matching positions in both methods.
        dest.writeSerializable(astro);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; one step out of order would shift every
     * later value.
     */
    public RealTimeWeatherBean(Parcel in) {
        areaCode = in.readString();
        cityName = in.readString();
        publishTime = in.readString();
        releaseTime = in.readString();
        skycon = in.readString();
        isNight = in.readByte() != 0;
        temperature = in.readDouble();
        humidity = in.readDouble();
        pressure = in.readDouble();
        windDirection = in.readDouble();
        windSpeed = in.readDouble();
        aqi = in.readDouble();
        isLocationCity = in.readByte() != 0;
        astro = (Astro) in.readSerializable();
    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild beans from a Parcel and
     * to make typed arrays.
     */
    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel source) {
            return new RealTimeWeatherBean(source);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            return new RealTimeWeatherBean[size];
        }
    };
}
