/*
 * Pairs a view with a boolean status and a sign. onViewShow reports the show event in
 * DayPageStatisticUtil that matches the sign.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.bean;

import android.view.View;

import com.quatatec.statistic.DayPageStatisticUtil;

//统计view的状态
public class ViewStatusBean {

    public static final int WEATHER_SHOW  = 0; //天气
    public static final int AIR_QUALITY_SHOW  = 1; //今日空气
    public static final int TWENTY_FOUR_HOURS_SHOW = 2; // 24小时
    public static final int CALENDAR_SHOW = 3; // 老黄历
    public static final int FORTUNE_SHOW = 4; // 吉日

    public View currentView;//当前view
    public boolean currentStatus;//当前的状态
    /**
     * Expected to be one of the constants above. The constructor stores its viewType argument
     * here.
     */
    public int viewSign;//view 的标志

    public ViewStatusBean(View currentView, boolean currentStatus, int viewType) {
        this.currentView = currentView;
        this.currentStatus = currentStatus;
        this.viewSign = viewType;
    }

    /**
     * Each call sends exactly one event. Any sign other than 0 to 3 ends up in fortuneShow,
     * including FORTUNE_SHOW itself; for example, a sign of 7 also reports fortuneShow.
     */
    public void onViewShow() {
        switch (viewSign) {
            case WEATHER_SHOW:
                DayPageStatisticUtil.weatherShow();
                break;
            case AIR_QUALITY_SHOW:
                DayPageStatisticUtil.airqualityShow();
                break;
            case TWENTY_FOUR_HOURS_SHOW: // 24小时
                DayPageStatisticUtil.hourShow();
                break;
            case CALENDAR_SHOW:
                DayPageStatisticUtil.calendarShow();
                break;
            default:
                DayPageStatisticUtil.fortuneShow();
                break;

        }
    }
}
