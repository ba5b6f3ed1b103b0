package unnamed;

/**
 * Statistics hooks of a home card (clicks, slides, shows).
 */
public interface HomeItemStatistic {
    void clickStatistic(int position);

    void slidStatistic();

    void showStatistic();
}
