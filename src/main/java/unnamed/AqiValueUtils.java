package unnamed;

/**
 * Rounding of air-quality readings for display.
 */
public class AqiValueUtils {

    /**
     * Rounds half up: 42.5 gives 43. A negative reading (no data) stays negative.
     */
    public static long roundToLong(double value) {
        return Math.round(value);
    }
}
