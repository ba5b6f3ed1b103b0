/*
 * Parcelable tab holding only a channel name. It is written by writeToParcel and rebuilt by the
 * Parcel constructor through CREATOR.
 */
package com.pelvivel.galnenix.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YiDianInfoTabBean implements Parcelable {

    public YiDianInfoTabBean() {
    }

    public String channel_name;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read exactly what is written here: one string for the
        // channel name.
        dest.writeString(channel_name);
    }

    public YiDianInfoTabBean(Parcel in) {
        channel_name = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<YiDianInfoTabBean> CREATOR = new Parcelable.Creator<YiDianInfoTabBean>() {
        public YiDianInfoTabBean createFromParcel(Parcel in) {
            return new YiDianInfoTabBean(in);
        }

        public YiDianInfoTabBean[] newArray(int size) {
            return new YiDianInfoTabBean[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }
}
