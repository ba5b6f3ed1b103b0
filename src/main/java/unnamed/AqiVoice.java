package unnamed;

/**
 * Voice segment of the air quality grade for an AQI value: 0-50 excellent (aqi_1), 51-100 good,
 * 101-150 light, 151-200 moderate, 201-300 heavy and above 300 severe pollution (aqi_6). Text
 * that is not a number throws NumberFormatException.
 */
public class AqiVoice {
    private static final int[] LIMITS = {50, 100, 150, 200, 300};

    private final String fileName;

    private AqiVoice(String fileName) {
        this.fileName = fileName;
    }

    public static AqiVoice fromAqi(String aqi) {
        double value = Double.parseDouble(aqi.trim());
        int grade = 1;
        while (grade <= LIMITS.length && value > LIMITS[grade - 1]) {
            grade++;
        }
        return new AqiVoice("aqi_" + grade);
    }

    public String getFileName() {
        return fileName;
    }
}
