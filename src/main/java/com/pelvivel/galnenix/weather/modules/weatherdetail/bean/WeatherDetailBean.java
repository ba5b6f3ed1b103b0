/*
 * Holds one day's detail: a list of DayWeatherBean entries, real-time weather, a GanZiBean, a date
 * string and a single DayWeatherBean. It can be passed by Parcel or by Java serialization. The
 * parcel write and read steps must match field by field.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.galnenix.weather.modules.bean.DayWeatherBean;
import com.pelvivel.galnenix.weather.modules.bean.RealTimeWeatherBean;

import java.io.Serializable;
import java.util.List;

public class WeatherDetailBean implements Serializable, Parcelable {

    public List<DayWeatherBean> list;         //天气数据
    public RealTimeWeatherBean currentDay;     //实时天气
    public GanZiBean ganZiBean;                //宜忌信息
    /**
     * Has no accessor and is read or written directly.
     */
    public String date;
    public DayWeatherBean bean;

    public WeatherDetailBean() {
    }

    public DayWeatherBean getBean() {
        return bean;
    }

    public RealTimeWeatherBean getCurrentDay() {
        return currentDay;
    }

    public List<DayWeatherBean> getList() {
        return list;
    }

    public void setBean(DayWeatherBean bean) {
        this.bean = bean;
    }

    public void setCurrentDay(RealTimeWeatherBean currentDay) {
        this.currentDay = currentDay;
    }

    public void setList(List<DayWeatherBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order list, currentDay, ganZiBean, date, bean must match the Parcel constructor.
        // Changing only one side makes every later field read the wrong data.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.currentDay, flags);
        dest.writeParcelable(this.ganZiBean, flags);
        dest.writeString(this.date);
        dest.writeParcelable(this.bean, flags);
    }

    public WeatherDetailBean(Parcel in) {
        // A list written as null by writeTypedList comes back as null.
        this.list = in.createTypedArrayList(DayWeatherBean.CREATOR);
        // Passing each type's class loader lets readParcelable find that type's CREATOR.
        this.currentDay = in.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        this.ganZiBean = in.readParcelable(GanZiBean.class.getClassLoader());
        this.date = in.readString();
        this.bean = in.readParcelable(DayWeatherBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeatherDetailBean> CREATOR = new Parcelable.Creator<WeatherDetailBean>() {
        @Override
        public WeatherDetailBean createFromParcel(Parcel source) {
            return new WeatherDetailBean(source);
        }

        @Override
        public WeatherDetailBean[] newArray(int size) {
            return new WeatherDetailBean[size];
        }
    };
}
