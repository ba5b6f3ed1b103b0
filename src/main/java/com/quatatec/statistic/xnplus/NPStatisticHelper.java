/*
 * Records each tracked user action by building an NPEventBean and passing it to NPStatistic as a
 * click, show or slide. Every public method goes through bean(), which fills in the event code,
 * page, content and position. A null page id is resolved when the event is built, not when the
 * page opens, so a null-page event depends on PageIdInstance having been updated as pages change.
 * Fixed event codes and page ids come from NPConstant. dialogClick and feedbackClick also set
 * pageTitle before sending.
 */
package com.quatatec.statistic.xnplus;

import com.quatatec.statistic.xnplus.NPConstant.EventCode;
import com.quatatec.statistic.xnplus.NPConstant.PageId;
import com.quatatec.statistic.xnplus.item.MainTabItem;
import com.quatatec.statistic.xnplus.item.MeteorologyItem;
import com.quatatec.statistic.xnplus.item.StatisticItem;

/**
 * 各页面点击、曝光、滑动事件
 */
public class NPStatisticHelper {

    /**
     * The single place where event fields are assembled, so a change here affects every event sent
     * by this class.
     */
    private static NPEventBean bean(String eventCode, String pageId, String content, String position) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = eventCode;
        // A null page id means the page the user is on now. For example, siteClick passes null, so
        // after setPageId(MINUTE_PAGE) the site click is recorded on the minute page. A non-null
        // id is used as given, even when it is empty.
        bean.pageId = pageId == null ? PageIdInstance.getInstance().getPageId() : pageId;
        bean.elementContent = content;
        bean.elementPosition = position;
        return bean;
    }

    /**
     * click, show and slide differ only in which NPStatistic method receives the bean.
     */
    private static void click(String eventCode, String pageId, String content, String position) {
        NPStatistic.onClick(bean(eventCode, pageId, content, position));
    }

    private static void show(String eventCode, String pageId, String content, String position) {
        NPStatistic.onShow(bean(eventCode, pageId, content, position));
    }

    private static void slide(String eventCode, String pageId, String content, String position) {
        NPStatistic.onSlide(bean(eventCode, pageId, content, position));
    }

    /**
     * Position comes before content in this signature, but click() takes content first; dateClick,
     * homeClick and siteShow follow the same order.
     */
    public static void clickEvent(String eventCode, String position, String content) {
        click(eventCode, null, content, position);
    }

    /**
     * Every StatisticItem constant carries the minute-click code and the minute page, so the
     * current page is never used here.
     */
    public static void clickEvent(StatisticItem item) {
        click(item.eventCode, item.pageId, item.elementContent, item.elementPosition);
    }

    public static void addcityClick(String content, String position) {
        click(EventCode.ADDCITY_CLICK, PageId.ADDCTIY_PAGE, content, position);
    }

    public static void editcityClick(String content, String position) {
        click(EventCode.EDITCITY_CLICK, PageId.EDITCITY_PAGE, content, position);
    }

    /**
     * These events send an empty string for position, not null.
     */
    public static void airQualityClick(String content) {
        click(EventCode.AIR_QUALITY_CLICK, null, content, "");
    }

    public static void airqualityShowShow(String content) {
        show(EventCode.AIRQUALITY_SHOW, null, content, "");
    }

    /**
     * The caller names the page being left, and may pass null to use the current page; the content
     * is a fixed label.
     */
    public static void backClick(String pageId) {
        click(EventCode.BACK_CLICK, pageId, "返回", "");
    }

    public static void dateClick(String position, String content) {
        click(EventCode.DATE_CLICK, null, content, position);
    }

    public static void day15Click(String content, String position) {
        click(EventCode.DAY15_CLICK, PageId.HOME_PAGE, content, position);
    }

    /**
     * Built by hand rather than through click() because pageTitle is an extra field that click()
     * cannot set.
     */
    public static void dialogClick(String content, String title) {
        NPEventBean bean = bean(EventCode.DIALOG_CLICK, null, content, "");
        bean.pageTitle = title;
        NPStatistic.onClick(bean);
    }

    public static void feedbackClick(String content, String title) {
        NPEventBean bean = bean(EventCode.FEEDBACK_CLICK, PageId.FEEDBACK_PAGE, content, "");
        bean.pageTitle = title;
        NPStatistic.onClick(bean);
    }

    public static void homeClick(String position, String content) {
        click(EventCode.HOME1_CLICK, PageId.HOME_PAGE, content, position);
    }

    public static void hour24Slide(String pageId, String content, String position) {
        slide(EventCode.HOUR24_SLIDE, pageId, content, position);
    }

    public static void infoClick(String pageId, String content, String position) {
        click(EventCode.INFO_CLICK, pageId, content, position);
    }

    public static void infoSlide(String pageId, String content, String position) {
        slide(EventCode.INFO_SLIDE, pageId, content, position);
    }

    /**
     * Always recorded on the home page, whatever page is current.
     */
    public static void meteorologyShow(MeteorologyItem item) {
        show(EventCode.METEOROLOGY_SHOW, PageId.HOME_PAGE, item.elementContent, item.elementPosition);
    }

    public static void minuteClick(String content, String position) {
        click(EventCode.MINUTE_CLICK, PageId.MINUTE_PAGE, content, position);
    }

    public static void pushClick(String content, String position) {
        click(EventCode.PUSH_CLICK, PageId.SET_PAGE, content, position);
    }

    public static void setClick(String content, String position) {
        click(EventCode.SET_CLICK, PageId.SET_PAGE, content, position);
    }

    public static void siteClick(String content, String position) {
        click(EventCode.SITE_CLICK, null, content, position);
    }

    public static void siteShow(String position, String content) {
        show(EventCode.SITE_SHOW, null, content, position);
    }

    /**
     * MainTabItem's constructor does not set pageId, so while it is null the current page from
     * PageIdInstance is recorded.
     */
    public static void tabClick(MainTabItem item) {
        click(EventCode.TAB_CLICK, item.pageId, item.elementContent, item.elementPosition);
    }

    public static void wallpaperPageClick(String content) {
        click(EventCode.WALLPAPER_PAGE_CLICK, PageId.WALLPAPER_PAGE, content, "");
    }
}
