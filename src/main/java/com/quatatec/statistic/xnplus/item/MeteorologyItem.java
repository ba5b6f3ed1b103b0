/*
 * The single constant supplies the content and position that meteorologyShow reports for the
 * home-page chart.
 */
package com.quatatec.statistic.xnplus.item;

/**
 * 气象台预报展示的位置
 */
public enum MeteorologyItem {
    CHART("chart", "0");

    public final String elementContent;
    public final String elementPosition;

    MeteorologyItem(String elementContent, String elementPosition) {
        this.elementContent = elementContent;
        this.elementPosition = elementPosition;
    }
}
