/*
 * Records a video play as a click event on the forecast video page, using the caller's event code;
 * a null code is dropped by NPStatistic.
 */
package com.quatatec.statistic;

import com.quatatec.statistic.xnplus.NPConstant;
import com.quatatec.statistic.xnplus.NPEventBean;
import com.quatatec.statistic.xnplus.NPStatistic;

/**
 * 播报视频统计
 */
public class ForecastVideoStatisticUtil {
    public static void videoPlay(String eventCode) {
        NPEventBean bean = new NPEventBean();
        bean.eventCode = eventCode;
        bean.pageId = NPConstant.PageId.FORECAST_VIDEO;
        NPStatistic.onClick(bean);
    }
}
