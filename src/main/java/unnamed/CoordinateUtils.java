package unnamed;

import android.text.TextUtils;

/**
 * Coordinates kept as text (location cache) to numbers.
 */
public class CoordinateUtils {

    /**
     * "39.9" gives 39.9; empty or unreadable text gives 0.
     */
    public static double parseCoordinate(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The coordinate rounded to whole degrees: 39.6 gives 40.
     */
    public static long roundCoordinate(double value) {
        return Math.round(value);
    }
}
