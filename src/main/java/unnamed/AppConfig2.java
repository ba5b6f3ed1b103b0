/*
 * Holds compile-time constants for the app's identity, channel, build info, ad and signing keys,
 * feature switches and protocol paths, all as public static final fields of a final class. Because
 * these are constants, Java copies their values into the classes that use them, so changing one
 * means recompiling those classes. Several strings are built from CHANNEL, so changing CHANNEL
 * also changes CHANNEL_PREFIX, DARK_MODE_PARAMS and TIANQI_ID.
 */
package unnamed;

/**
 * @className: AppConfig2
 */
public final class AppConfig2 {
    // 应用包名
    public static final String PACKAGE_NAME = "com.pelvivel.main.weather";
    // 应用包名
    public static final String OLD_PACKAGE_NAME = "com.galnenix.weather";
    // 广告appId
    public static final String ADS_APP_ID = "YOUR_ADS_APP_ID";
    // 应用渠道参数
    public static final String CHANNEL_TYPE = "1";
    public static final String CHANNEL = "yixin";
    public static final String SECONDARY_APP_ID = "YOUR_SECONDARY_APP_ID";
    /**
     * Channel followed by an underscore, so a channel "abc" gives "abc_".
     */
    public static final String CHANNEL_PREFIX = CHANNEL + "_";

    // 黑暗模式参数,
    public static final String DARK_MODE_PARAMS = CHANNEL + "&mode=dark";

    // 调试标记
    public static final boolean DEBUG = false;


    // 应用构建类型
    public static final String BUILD_TYPE = "release";

    // Version number
    public static final int VERSION_CODE = 1;

    // Version name
    public static final String VERSION_NAME = "1.0.1";

    public static final String BUILD_NUMBER = "YOUR_BUILD_NUMBER";

    public static final boolean ENABLE_LOG_A = false;

    public static final boolean ENABLE_LOG_B = false;

    public static final boolean ENABLE_PUSH = false;

    // Ad配置
    public static final String AD_APP_KEY = "YOUR_AD_APP_KEY";
    public static final String AD_SLOT_ID = "YOUR_AD_SLOT_ID";
    public static final String AD_SLOT_ID_ALT = "YOUR_AD_SLOT_ID_ALT";

    public static final String SHORT_CODE = "YOUR_SHORT_CODE";
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";
    public static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    public static final String TOKEN_SUFFIX = "YOUR_TOKEN_SUFFIX";

    //隐私政策链接
    public static final String PRIVACY_PATH = "/protocol/privacy";
    //用户协议
    public static final String USER_PROTOCOL_PATH = "/protocol/user";

    public static final boolean ENABLE_ANALYTICS = false;

    /**
     * Joins the channel and "tianqi" with no separator, unlike CHANNEL_PREFIX, so "abc" gives
     * "abctianqi".
     */
    public static final String TIANQI_ID = CHANNEL + "tianqi";

}
