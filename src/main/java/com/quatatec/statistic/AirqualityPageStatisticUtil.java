/*
 * Sends show and click events for the air quality page through NPStatistic. bean fills one shared
 * event shape with this page's id, and each public method supplies only the event code and
 * content.
 */
package com.quatatec.statistic;

import com.quatatec.statistic.xnplus.NPConstant.PageId;
import com.quatatec.statistic.xnplus.NPEventBean;
import com.quatatec.statistic.xnplus.NPStatistic;

/**
 * 空气质量页统计
 */
public class AirqualityPageStatisticUtil {

    /**
     * pageTitle, elementPosition and elementType stay null here, and NPStatistic.onEvent sends
     * them as empty strings.
     */
    private static NPEventBean bean(String eventCode, String content) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = eventCode;
        bean.pageId = PageId.AIRQUALITY_PAGE;
        bean.elementContent = content;
        return bean;
    }

    public static void aqiShow() {
        NPStatistic.onShow(bean("aqi_show", "aqi"));
    }

    public static void aqiClick(String content) {
        NPStatistic.onClick(bean("aqi_click", content));
    }

    public static void siteShow() {
        NPStatistic.onShow(bean("site_show", "站点"));
    }

    public static void siteClick(String content) {
        NPStatistic.onClick(bean("site_click", content));
    }
}
