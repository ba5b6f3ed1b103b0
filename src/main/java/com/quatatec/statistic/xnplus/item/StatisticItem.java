/*
 * Fixed click targets on the minute page, each pairing a label with a position "0" to "4". Every
 * constant carries the same event code and page, so clickEvent(StatisticItem) needs nothing but
 * the constant.
 */
package com.quatatec.statistic.xnplus.item;

import com.quatatec.statistic.xnplus.NPConstant.EventCode;
import com.quatatec.statistic.xnplus.NPConstant.PageId;

/**
 * 分钟级降雨页的点击项
 */
public enum StatisticItem {
    MINUTE_MAP_CLICK("地图点击", "0"),
    MINUTE_LOCATION("定位", "1"),
    MINUTE_REFRESH("刷新", "2"),
    MINUTE_PLUS("放大", "3"),
    MINUTE_MINUS("缩小", "4");

    public final String eventCode = EventCode.MINUTE_CLICK;
    public final String pageId = PageId.MINUTE_PAGE;
    public final String elementContent;
    public final String elementPosition;

    StatisticItem(String elementContent, String elementPosition) {
        this.elementContent = elementContent;
        this.elementPosition = elementPosition;
    }
}
