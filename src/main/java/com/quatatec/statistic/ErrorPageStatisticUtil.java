/*
 * Tracks the error page. It sets a timed start mark, and its end closes the view and records an
 * error_show event under the source page. A separate method records retry clicks.
 */
package com.quatatec.statistic;

import com.quatatec.statistic.xnplus.NPEventBean;
import com.quatatec.statistic.xnplus.NPStatistic;

/**
 * 无网、无数据页统计
 */
public class ErrorPageStatisticUtil {
    private static final String ERROR_PAGE = "error_page";

    public static void errorShowPageStart() {
        NPStatistic.onViewPageStart(ERROR_PAGE);
    }

    /**
     * The stay time is measured only if errorShowPageStart ran before. The show event is
     * attributed to sourcePageId, not error_page.
     */
    public static void errorShowPageEnd(String sourcePageId, String errorType) {
        NPStatistic.onViewPageEnd(ERROR_PAGE, sourcePageId);
        NPEventBean bean = new NPEventBean();
        bean.eventCode = "error_show";
        bean.pageId = sourcePageId;
        bean.elementContent = errorType;
        NPStatistic.onShow(bean);
    }

    public static void errorRetry(String pageId, String errorType) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = "error_retry_click";
        bean.pageId = pageId;
        bean.elementContent = errorType;
        NPStatistic.onClick(bean);
    }
}
