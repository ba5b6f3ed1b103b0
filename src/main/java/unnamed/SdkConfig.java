/*
 * Constants for the ad SDK: test and production base addresses, request action names, status codes
 * and an app id.
 */
package unnamed;

public final class SdkConfig {

    public static final boolean ENABLED = true; 
    
    /**
     * The only mutable field; nothing in this class assigns it, so it stays null until set
     * elsewhere.
     */
    public static String sdkUrl;

    public static final String TEST_BASE_URL = "http://test-ads.example/sdk/";
    public static final String PRODUCTION_BASE_URL = "https://ads.example/sdk/";
    
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String GET_AD_ACTION = "get_ad";
    public static final String GET_JOB_ACTION = "get_job";
    public static final String UPLOAD_PKG_ACTION = "upload_pkg";
    public static final String SCAN_PKG_ACTION = "scan_pkg";

    public static final int STATUS_NONE = 0;
    public static final int STATUS_ENABLED = 1;
    public static final int STATUS_ACTIVE = 1;
    public static final int STATUS_EXTENDED = 2;

}
