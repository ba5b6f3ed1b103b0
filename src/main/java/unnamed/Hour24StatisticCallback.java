package unnamed;

/**
 * Statistics of a 24-hour strip: a tap on an hour, the strip shown, and a slide.
 */
public interface Hour24StatisticCallback {
    void clickStatistic(int position);

    void showStatistic();

    void slidStatistic();
}
