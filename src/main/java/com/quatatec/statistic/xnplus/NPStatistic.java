/*
 * Turns page views and UI events into ordered property maps sent through ProjectXNPlusAPI.onEvent.
 * Page views are timed: onViewPageStart stores a start time per page id in a shared map, and
 * onViewPageEnd removes it and sends the elapsed milliseconds. Show, click and slide all pass
 * through one private onEvent, so they differ only in what their callers put into the bean. grand
 * reports a permission result under the current page id.
 */
package com.quatatec.statistic.xnplus;

import android.os.SystemClock;

import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 牛数统计：页面浏览、曝光、点击、授权
 */
public class NPStatistic {
    /**
     * Shared across threads, so every access synchronizes on the map itself. A repeated start for
     * the same id overwrites the earlier time.
     */
    private static final Map<String, Long> sPageStartTimes = new HashMap<>();

    public static void onViewPageStart(String pageId) {
        synchronized (sPageStartTimes) {
            // elapsedRealtime keeps counting through sleep and ignores wall clock changes, so stay
            // time is not skewed when the clock is adjusted.
            sPageStartTimes.put(pageId, SystemClock.elapsedRealtime());
        }
    }

    public static void onViewPageEnd(String pageId, String sourcePageId) {
        Long start;
        synchronized (sPageStartTimes) {
            // remove pairs each start with a single end. A second end, or an end without a start,
            // sends stay_time 0.
            start = sPageStartTimes.remove(pageId);
        }
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("page_id", pageId);
        properties.put("source_page_id", sourcePageId == null ? "" : sourcePageId);
        // Example: a start at 10000 ms and an end at 13500 ms give stay_time "3500".
        properties.put("stay_time", start == null ? "0" : String.valueOf(SystemClock.elapsedRealtime() - start));
        // The event name is derived from the page id, so error_page is sent as
        // error_page_view_page.
        ProjectXNPlusAPI.getInstance().onEvent(pageId + "_view_page", properties);
    }

    /**
     * 权限授予结果
     *
     * @param permission 权限名称
     * @param status     1 授予 0 拒绝
     */
    public static void grand(String permission, String status) {
        Map<String, String> properties = new LinkedHashMap<>();
        properties.put("page_id", PageIdInstance.getInstance().getPageId());
        properties.put("element_content", permission);
        properties.put("status", status);
        ProjectXNPlusAPI.getInstance().onEvent("grand", properties);
    }

    public static void onShow(NPEventBean bean) {
        onEvent(bean);
    }

    public static void onClick(NPEventBean bean) {
        onEvent(bean);
    }

    public static void onSlide(NPEventBean bean) {
        onEvent(bean);
    }

    private static void onEvent(NPEventBean bean) {
        // A null bean or a bean without an event code is dropped and nothing is sent.
        if (bean == null || bean.eventCode == null) {
            return;
        }
        Map<String, String> properties = new LinkedHashMap<>();
        // A null pageId falls back to the current id from PageIdInstance. The other fields default
        // to empty strings, so every key is always present, in insertion order.
        properties.put("page_id", bean.pageId == null ? PageIdInstance.getInstance().getPageId() : bean.pageId);
        properties.put("page_title", bean.pageTitle == null ? "" : bean.pageTitle);
        properties.put("element_content", bean.elementContent == null ? "" : bean.elementContent);
        properties.put("element_position", bean.elementPosition == null ? "" : bean.elementPosition);
        properties.put("element_type", bean.elementType == null ? "" : bean.elementType);
        ProjectXNPlusAPI.getInstance().onEvent(bean.eventCode, properties);
    }
}
