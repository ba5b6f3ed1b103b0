/*
 * Parcelable news-tab description with a name, a channel id, a news type and a statistic type. The
 * tab is written by writeToParcel and rebuilt by the Parcel constructor through CREATOR.
 */
package com.pelvivel.galnenix.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public  class TabBean implements Parcelable {

    public TabBean() {
    }

    public String name;

    public int channelId;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(channelId);
        dest.writeString(newsType);
        dest.writeString(statisticType);
    }

    public TabBean(Parcel in) {
        name = in.readString();
        channelId = in.readInt();
        newsType = in.readString();
        statisticType = in.readString();
    }

    /**
     * Android uses this creator to rebuild tabs and arrays of tabs from a Parcel.
     */
    public static final Parcelable.Creator<TabBean> CREATOR = new Parcelable.Creator<TabBean>() {
        public TabBean createFromParcel(Parcel in) {
            return new TabBean(in);
        }

        public TabBean[] newArray(int size) {
            return new TabBean[size];
        }
    };

    public String newsType;

    public String statisticType;

    @Override
    public int describeContents() {
        return 0;
    }
}
