package unnamed;

/**
 * What a page of the every-day weather pager tells its host (Weather15DetailFragment).
 */
public interface WeatherDetailsCallback {
    void onChildScroll(float alpha);

    void setBottomMargin(boolean preVisible);

    void onEnalbeRefresh(boolean enable);

    void onNewsTitleVisible(boolean preVisible);

    void onScroll(float lastProgress, boolean isTop);

    void scrollStateChanged(int scrollState);

    void onDateVisible(boolean visible);

    void onUpdateBackground(int position, String skycon, boolean isNight, boolean isToday);

    void setEnableRefresh(boolean enable);
}
