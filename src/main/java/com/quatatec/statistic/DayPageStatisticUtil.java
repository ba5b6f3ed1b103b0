/*
 * Sends page view, show, click and slide events for the daily weather page through NPStatistic.
 * Every event reads currentPageId when it is built, so reassigning that field redirects all later
 * events and the page start mark to another page id.
 */
package com.quatatec.statistic;

import com.quatatec.statistic.xnplus.NPEventBean;
import com.quatatec.statistic.xnplus.NPStatistic;

/**
 * 每日天气页（15日详情）统计
 */
public class DayPageStatisticUtil {
    /**
     * Public and non-final, so any caller can reassign it. onViewPageStart is keyed by this value,
     * so the matching page end must use the same id, or stay time is sent as 0.
     */
    public static String currentPageId = "edweather_page";

    private static NPEventBean bean(String eventCode, String content, String position) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = eventCode;
        bean.pageId = currentPageId;
        bean.elementContent = content;
        bean.elementPosition = position;
        return bean;
    }

    /**
     * Show events carry an empty position, which NPStatistic.onEvent sends as an empty
     * element_position.
     */
    private static void show(String eventCode, String content) {
        NPStatistic.onShow(bean(eventCode, content, ""));
    }

    private static void click(String eventCode, String content, String position) {
        NPStatistic.onClick(bean(eventCode, content, position));
    }

    public static void dayShowPageStart() {
        NPStatistic.onViewPageStart(currentPageId);
    }

    public static void weatherShow() {
        show("weather_show", "天气");
    }

    public static void weatherClick() {
        click("weather_click", "天气", "");
    }

    public static void airqualityShow() {
        show("airquality_show", "空气质量");
    }

    public static void airqualityClick() {
        click("airquality_click", "空气质量", "");
    }

    public static void hourShow() {
        show("hour_show", "24小时");
    }

    public static void hourClick(String position) {
        click("hour_click", "24小时", position);
    }

    /**
     * Slide events use the same bean builder as clicks but go through NPStatistic.onSlide.
     */
    public static void hourSlide() {
        NPStatistic.onSlide(bean("hour_slide", "24小时", ""));
    }

    public static void calendarShow() {
        show("calendar_show", "老黄历");
    }

    public static void fortuneShow() {
        show("fortune_show", "吉日");
    }

    public static void dateClick() {
        click("date_click", "日期", "");
    }

    public static void dateSlide() {
        NPStatistic.onSlide(bean("date_slide", "日期", ""));
    }

    /**
     * channel becomes the element content and source becomes the element position of an
     * info_back_click event.
     */
    public static void infoBack(String channel, String source) {
        click("info_back_click", channel, source);
    }
}
