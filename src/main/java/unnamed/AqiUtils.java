package unnamed;

import com.galnenix.weather.R;

/**
 * AQI grades (HJ 633): text and badge background of an AQI value.
 */
public class AqiUtils {
    public static final int[] GRADE_LIMITS = {50, 100, 150, 200, 300};
    public static final String[] GRADE_TEXTS = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    public static final int[] GRADE_BACKGROUNDS = {R.drawable.aqi_bg_level_1, R.drawable.aqi_bg_level_2,
            R.drawable.aqi_bg_level_3, R.drawable.aqi_bg_level_4, R.drawable.aqi_bg_level_5, R.drawable.aqi_bg_level_6};

    /**
     * Grade index 0 (优) to 5 (严重污染); -1 when there is no reading (0 or less).
     */
    public static int getGrade(double aqi) {
        if (aqi <= 0) {
            return -1;
        }
        for (int i = 0; i < GRADE_LIMITS.length; i++) {
            if (aqi <= GRADE_LIMITS[i]) {
                return i;
            }
        }
        return GRADE_TEXTS.length - 1;
    }

    /**
     * "优" for 35, "轻度污染" for 120; "" when there is no reading.
     */
    public static String getAqiText(double aqi) {
        int grade = getGrade(aqi);
        return grade < 0 ? "" : GRADE_TEXTS[grade];
    }

    /**
     * Badge background of the grade; the first grade's when there is no reading.
     */
    public static int getAqiBackground(double aqi) {
        return GRADE_BACKGROUNDS[Math.max(0, getGrade(aqi))];
    }

    /**
     * The AQI as the whole number the air-quality cards show.
     */
    public static long toQuality(double aqi) {
        return AqiValueUtils.roundToLong(aqi);
    }
}
