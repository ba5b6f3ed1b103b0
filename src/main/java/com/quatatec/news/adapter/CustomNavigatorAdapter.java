/*
 * Abstract CommonNavigatorAdapter base that adds only a mutable showIndicator flag; subclasses
 * supply the tabs and decide how the flag is used.
 */
package com.quatatec.news.adapter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 频道栏的适配器；不显示副标题时在选中的频道下显示指示线
 */
public abstract class CustomNavigatorAdapter extends CommonNavigatorAdapter {
    private boolean showIndicator;

    public CustomNavigatorAdapter(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }
}
