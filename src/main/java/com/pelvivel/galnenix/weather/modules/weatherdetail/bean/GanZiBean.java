/*
 * Holds three strings (yi, ji and yjDate) and can be moved by Parcel or by Java serialization.
 * writeToParcel and the Parcel constructor read and write the fields in the same order.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GanZiBean implements Parcelable, Serializable {

    public String yi;
    public String ji;
    public String yjDate;

    @Override
    public String toString() {
        return "GanZiBean{" +
                "yi='" + yi + '\'' +
                ", ji='" + ji + '\'' +
                ", yjDate='" + yjDate + '\'' +
                '}';
    }

    public GanZiBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order yi, ji, yjDate must match the Parcel constructor, or the values come back in
        // the wrong fields.
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public GanZiBean(Parcel in) {
        this.yi = in.readString();
        this.ji = in.readString();
        this.yjDate = in.readString();
    }

    /**
     * readParcelable and createTypedArrayList use CREATOR to rebuild instances and arrays.
     */
    public static final Creator<GanZiBean> CREATOR = new Creator<GanZiBean>() {
        @Override
        public GanZiBean createFromParcel(Parcel source) {
            return new GanZiBean(source);
        }

        @Override
        public GanZiBean[] newArray(int size) {
            return new GanZiBean[size];
        }
    };
}
