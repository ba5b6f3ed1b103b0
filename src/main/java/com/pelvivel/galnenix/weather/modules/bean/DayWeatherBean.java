/*
 * One hourly weather row that can travel as a Parcelable or a Serializable and is shown as a
 * single-type list item.
 */
package com.pelvivel.galnenix.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One hourly row of a day's weather: time label ("现在" for the current hour), skycon and its
 * icon, temperature and AQI.
 */
public class DayWeatherBean implements MultiItemEntity, Serializable, Parcelable {
    public String date;
    public int weatherImg;
    public int value;
    public String skycon;
    public double aqi;

    public DayWeatherBean() {
    }

    public String getDate() {
        return date;
    }

    public int getWeatherImg() {
        return weatherImg;
    }

    public int getValue() {
        return value;
    }

    public String getSkycon() {
        return skycon;
    }

    public double getAqi() {
        return aqi;
    }

    @Override
    public int getItemType() {
        // Every row has item type 0, so a multi-type adapter treats all of them alike.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order of the Parcel constructor; changing one
        // without the other shifts every later field.
        dest.writeString(date);
        dest.writeInt(weatherImg);
        dest.writeInt(value);
        dest.writeString(skycon);
        dest.writeDouble(aqi);
    }

    /**
     * Reads the fields back in the same order writeToParcel wrote them.
     */
    public DayWeatherBean(Parcel in) {
        date = in.readString();
        weatherImg = in.readInt();
        value = in.readInt();
        skycon = in.readString();
        aqi = in.readDouble();
    }

    /**
     * Android rebuilds rows and arrays of rows from a Parcel through this CREATOR.
     */
    public static final Creator<DayWeatherBean> CREATOR = new Creator<DayWeatherBean>() {
        @Override
        public DayWeatherBean createFromParcel(Parcel source) {
            return new DayWeatherBean(source);
        }

        @Override
        public DayWeatherBean[] newArray(int size) {
            return new DayWeatherBean[size];
        }
    };
}
