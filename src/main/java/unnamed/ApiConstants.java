/*
 * Shared string constants: a set of key names plus four nested groups of base addresses, one per
 * environment, named with Pre, Test, Prod and Dev prefixes. The groups do not line up one to one;
 * for example only TestUrls and ProdUrls have a BAIKE base and only ProdUrls has TIKU_BASE, so
 * switching environment cannot map every field to a counterpart.
 */
package unnamed;

public interface ApiConstants {

    String APP_XIAOMAN = "xiaoman";

    String WEATHER_KEY = "weather";

    String WEATHER_MOCK_KEY = "weather-mock";

    String HEALTH_MOCK_KEY = "health-mock";

    String USER_KEY = "user";

    String YILAN_KEY = "yilan";

    String YIDIAN_KEY = "yidian";

    String MEDICAL_DICTIONARY_KEY = "tencent_medical_dictionary";

    String INFORMATION_KEY = "information";

    String ACCESS_TOKEN_KEY = "access-token";

    String CUSTOMER_ID_KEY = "customer-id";

    String VIDEO_API_URL = "https://videoapis.yladm.com/";

    String NEWS_URL_KEY = "newsUrl";

    /**
     * Service roots in these groups end with a slash so a relative path can be appended directly,
     * while the H5 base here has no trailing slash.
     */
    class PreUrls {

        public static final String PRE_WEATHER_API_BASE = "http://pre.weather-api.example/";
        public static final String PRE_USER_CENTER_BASE = "http://weather-user.example/user-center/";
        public static final String PRE_H5_BASE = "https://h5.weather-app.example";
        public static final String PRE_INFORMATION_BASE = "http://pre.information.example/xninformation/";
        /**
         * A compile-time constant built by concatenation, so each INFORMATION_PATH in every group
         * is its INFORMATION_BASE followed by information/ and follows any change to that base.
         */
        public static final String PRE_INFORMATION_PATH = PRE_INFORMATION_BASE + "information/";
        /**
         * The PRE, TEST and DEV weather data bases hold the same value, so all three
         * non-production groups reach one weather data host.
         */
        public static final String PRE_WEATHER_DATA_BASE = "http://test.weather-data.example/";
    }

    class TestUrls {

        public static final String TEST_WEATHER_API_BASE = "http://test.weather-api.example/";
        public static final String TEST_USER_CENTER_BASE = "http://test.weather-user.example/user-center/";
        public static final String TEST_WWW_BASE = "http://test.www-portal.example";
        public static final String TEST_INFORMATION_BASE = "http://test.information.example/xninformation/";
        public static final String TEST_INFORMATION_PATH = TEST_INFORMATION_BASE + "information/";
        public static final String TEST_BAIKE_BASE = "https://preview.baike.qq.com/";
        public static final String TEST_WEATHER_DATA_BASE = "http://test.weather-data.example/";
    }

    class ProdUrls {

        public static final String WEATHER_API_BASE = "http://weather-api.example/";
        public static final String USER_CENTER_BASE = "http://weather-user.example/user-center/";
        /**
         * TIKU_BASE, like TEST_WWW_BASE, has no trailing slash, unlike the other service roots in
         * this group.
         */
        public static final String TIKU_BASE = "http://www.question-bank.example";
        public static final String INFORMATION_BASE = "http://information.example/xninformation/";
        public static final String INFORMATION_PATH = INFORMATION_BASE + "information/";
        public static final String BAIKE_BASE = "https://h5.baike.qq.com/";
        public static final String WEATHER_DATA_BASE = "http://weather-data.example/";
    }

    class DevUrls {

        public static final String DEV_WEATHER_API_BASE = "http://dev.weather-api.example/";
        public static final String DEV_USER_CENTER_BASE = "http://dev.weather-user.example/user-center/";
        public static final String DEV_H5_BASE = "https://test.h5.weather-app.example";
        public static final String DEV_INFORMATION_BASE = "http://dev.information.example/xninformation/";
        public static final String DEV_INFORMATION_PATH = DEV_INFORMATION_BASE + "information/";
        public static final String DEV_WEATHER_DATA_BASE = "http://test.weather-data.example/";
    }
}
