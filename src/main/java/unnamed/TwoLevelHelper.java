package unnamed;

/**
 * Ends the pull-down second floor of a home page. The home layout has no second-floor header, so
 * there is nothing open to close.
 */
public class TwoLevelHelper {
    public static void complete() {
    }
}
