/*
 * Holds fixed app identifiers, credential fields and config version values, plus launchTime, the
 * wall-clock milliseconds when this class is first initialized.
 */
package unnamed;

/**
 * 应用基础信息
 */
public class AppConstants {

    public static final String packageName = "com.galnenix.weather";

    public static final long launchTime = System.currentTimeMillis();

    public static final String appKey = "YOUR_APP_KEY";

    public static final String appSecret = "YOUR_APP_SECRET";

    public static final String configDate = "2019-08-01";
    
    public static final int configVersion = 9;

}
