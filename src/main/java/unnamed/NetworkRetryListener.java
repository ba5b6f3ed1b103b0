package unnamed;

/**
 * Retry tapped on a page's network error view.
 */
public interface NetworkRetryListener {
    void retry();
}
