/*
 * Ad slot in a feed: position is fixed at construction and has no setter, while id and adView can
 * be replaced later.
 */
package com.quatatec.news.bean;

import android.view.View;

/**
 * 信息流中的一个广告位；id 为 "-1" 表示广告已关闭
 */
public class InfoStreamAd {
    private int position;
    private String id;
    private View adView;
    private String statisticType;

    /**
     * For a slot that already has a view; id and statisticType stay null.
     */
    public InfoStreamAd(int position, View adView) {
        this.position = position;
        this.adView = adView;
    }

    /**
     * For a slot known only by ad id and statistic type; adView stays null until setAdView.
     */
    public InfoStreamAd(int position, String id, String statisticType) {
        this.position = position;
        this.id = id;
        this.statisticType = statisticType;
    }

    public int getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public View getAdView() {
        return adView;
    }

    public void setAdView(View adView) {
        this.adView = adView;
    }

    public String getStatisticType() {
        return statisticType;
    }
}
